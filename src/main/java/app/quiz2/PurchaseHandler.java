/*
 * Receives billing callbacks for one MedatViewModel and turns them into view-model actions.
 * Purchase lists, whether from a query or an update, go one by one to acknowledgePurchase. Product
 * details are filtered for "premium3" and posted to catalogResult. A consume response with code 0
 * enqueues background work that carries the purchase token. The three overridden listener methods
 * only forward to public methods, which ProductQuery also calls directly.
 */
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
        // The incoming list is copied into an ArrayList because handlePremiumProduct takes that
        // type.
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
        // Only result code 0 enqueues work; for any other code the token is dropped without any
        // call.
        if (billingResult.b == 0) {
            androidx.work.OneTimeWorkRequest.Builder requestBuilder = new androidx.work.OneTimeWorkRequest.Builder(PremiumWorker.class);
            // The request waits until a network connection exists, so a token received offline is
            // handed to PremiumWorker once connected.
            androidx.work.Constraints constraints = new androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build();
            requestBuilder.setConstraints(constraints);
            MedatViewModel mainViewModel = this.viewModel;
            // The id token is read now and stored in the input data with the purchase token, under
            // the keys newidtoken and receipt.
            String idToken = mainViewModel.repository.getIdToken();
            HashMap map = new HashMap();
            map.put("newidtoken", idToken);
            map.put("receipt", purchaseToken);
            androidx.work.Data inputData = new androidx.work.Data(map);
            requestBuilder.setInputData(inputData);
            // The tag lets WorkManager find or cancel this queued work by name.
            requestBuilder.addTag("PremiumWorker");
            androidx.work.OneTimeWorkRequest request = requestBuilder.build();
            androidx.work.WorkManager.getInstance(mainViewModel.getApplication()).enqueue(request);
        }
    }

    public void handlePremiumProduct(V0.c billingResult, ArrayList arrayList) {
        L3.h_2.f(billingResult, "bilRes");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            V0.f_2 productDetails = (V0.f_2) it.next();
            // Only details whose c equals "premium3" are posted; all others are skipped, and
            // several matches are posted one after another in list order.
            if (L3.h_2.a(productDetails.c, "premium3")) {
                this.viewModel.catalogResult.i(productDetails);
            }
        }
    }

    public void onPurchasesUpdated(V0.c billingResult, List list) {
        L3.h_2.f(billingResult, "billingResult");
        // A nonzero code or a null list ends here with no acknowledgement.
        if (billingResult.b != 0 || list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            this.viewModel.acknowledgePurchase((Purchase) it.next());
        }
    }

    public void acknowledgePurchases(V0.c billingResult, List list) {
        L3.h_2.f(billingResult, "bilRes");
        L3.h_2.f(list, "purchaseList");
        // The result code is not checked here, so each purchase in the list is acknowledged; an
        // empty list does nothing.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            this.viewModel.acknowledgePurchase((Purchase) it.next());
        }
    }
}
