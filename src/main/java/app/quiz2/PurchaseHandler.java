package app.quiz2;

import android.os.Build;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.dalvelix.medat2go.PremiumWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Receives billing callbacks and forwards their results into the view model.
 */
public final class PurchaseHandler implements PurchasesUpdatedListener, PurchasesResponseListener, ProductDetailsResponseListener, ConsumeResponseListener {
    public final MedatViewModel viewModel;

    public PurchaseHandler(MedatViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public void onConsumeResponse(V0.c billingResult, String purchaseToken) {
        sendReceipt(billingResult, purchaseToken);
    }

    @Override
    public void onProductDetailsResponse(V0.c billingResult, List productDetails) {
        handlePremiumProduct(billingResult, new ArrayList(productDetails));
    }

    @Override
    public void onQueryPurchasesResponse(V0.c billingResult, List purchases) {
        acknowledgePurchases(billingResult, purchases);
    }

    // Enqueues the worker that sends the purchase receipt to the backend.
    public void sendReceipt(V0.c billingResult, String purchaseToken) {
        L3.h_2.f(billingResult, "result");
        L3.h_2.f(purchaseToken, "purchaseToken");
        // Only response code 0 enqueues work. Any other code drops the receipt without a retry or
        // callback.
        if (billingResult.b == 0) {
            z4.c requestBuilder = new z4.c(PremiumWorker.class);
            H0.e_2 triggers = new H0.e_2();
            H0.c constraints = new H0.c(0);
            constraints.a = 1;
            constraints.f = -1L;
            constraints.g = -1L;
            constraints.h = new H0.e_2();
            constraints.b = false;
            int sdkInt = Build.VERSION.SDK_INT;
            constraints.c = false;
            // This overrides the value 1 set above. The last assignment is the one the request
            // carries.
            constraints.a = 2;
            constraints.d = false;
            constraints.e = false;
            // The trigger and delay fields are set again only on API 24 and up. Older devices keep
            // the values assigned above.
            if (sdkInt >= 24) {
                constraints.h = triggers;
                constraints.f = -1L;
                constraints.g = -1L;
            }
            ((Q0.i_2) requestBuilder.e).j = constraints;
            MedatViewModel mainViewModel = this.viewModel;
            String idToken = mainViewModel.repository.getIdToken();
            HashMap map = new HashMap();
            // The work input pairs the current id token with the purchase token under these two
            // keys.
            map.put("newidtoken", idToken);
            map.put("receipt", purchaseToken);
            H0.h_2 inputData = new H0.h_2(map);
            H0.h_2.c(inputData);
            ((Q0.i_2) requestBuilder.e).e = inputData;
            ((HashSet) requestBuilder.f).add("PremiumWorker");
            H0.r_2 request = requestBuilder.i();
            I0.n_2.h0(mainViewModel.getApplication()).C(request);
        }
    }

    public void handlePremiumProduct(V0.c billingResult, ArrayList arrayList) {
        L3.h_2.f(billingResult, "bilRes");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            V0.f_2 productDetails = (V0.f_2) it.next();
            // Only the product id "premium3" is posted. Every match is posted, and other ids are
            // ignored.
            if (L3.h_2.a(productDetails.c, "premium3")) {
                this.viewModel.catalogResult.i(productDetails);
            }
        }
    }

    public void onPurchasesUpdated(V0.c billingResult, List list) {
        L3.h_2.f(billingResult, "billingResult");
        // A non-zero code or a null list is ignored, and nothing is acknowledged.
        if (billingResult.b != 0 || list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            this.viewModel.acknowledgePurchase((Purchase) it.next());
        }
    }

    /**
     * Every purchase in the list is acknowledged, whatever the result code says.
     */
    public void acknowledgePurchases(V0.c billingResult, List list) {
        L3.h_2.f(billingResult, "bilRes");
        L3.h_2.f(list, "purchaseList");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            this.viewModel.acknowledgePurchase((Purchase) it.next());
        }
    }
}
