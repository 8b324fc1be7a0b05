/*
 * Reacts to the billing connection finishing setup by starting one of two queries through the view
 * model's billing helper. Results go to a new PurchaseHandler. Mode 0 asks for existing purchases,
 * which end in acknowledgePurchases; any other mode asks for the details of one product, which end
 * in handlePremiumProduct. A query starts only when the setup result code b is 0. When the helper
 * cannot start the query, the handler is still called at once with a result from V0.l_2 or
 * billingHelper.e(), so the same handler method runs either way.
 */
package app.quiz2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuery implements com.android.billingclient.api.BillingClientStateListener {
    public final int mode;
    public final MedatViewModel viewModel;

    public ProductQuery(MedatViewModel mainViewModel, int i) {
        this.mode = i;
        this.viewModel = mainViewModel;
    }

    private final void reset() {
    }

    /**
     * Delegates to the public handleBillingResult, which can also be called directly with the same
     * result.
     */
    @Override
    public void onBillingSetupFinished(V0.c billingResult) {
        handleBillingResult(billingResult);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    // Mode 0 queries existing purchases, any other mode queries the product details.
    public final void handleBillingResult(V0.c billingResult) {
        MedatViewModel mainViewModel = this.viewModel;
        int mode = this.mode;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        switch (mode) {
            case 0:
                // For any nonzero code nothing happens: no query starts and the handler is never
                // called.
                if (billingResult.b == 0) {
                    V0.a_2 billingHelper = mainViewModel.billingHelper;
                    PurchaseHandler purchaseHandler = new PurchaseHandler(mainViewModel);
                    billingHelper.getClass();
                    // When billingHelper.a() is false, no query is sent. The event is logged
                    // through billingHelper.f, and acknowledgePurchases receives V0.l_2.h with the
                    // b_2.g list, so the handler still runs once.
                    if (!billingHelper.a()) {
                        z4.b_2 logger = billingHelper.f;
                        V0.c disconnectedResult = V0.l_2.h;
                        logger.L(app.quiz.BillingLogs.entry(2, 9, disconnectedResult));
                        com.google.android.gms.internal.play_billing.L0_2 listConstant = com.google.android.gms.internal.play_billing.N0_2.d;
                        purchaseHandler.acknowledgePurchases(disconnectedResult, com.google.android.gms.internal.play_billing.b_2.g);
                    } else {
                        if (TextUtils.isEmpty("inapp")) {
                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Please provide a valid product type.");
                            z4.b_2 logger = billingHelper.f;
                            V0.c invalidTypeResult = V0.l_2.d;
                            logger.L(app.quiz.BillingLogs.entry(50, 9, invalidTypeResult));
                            com.google.android.gms.internal.play_billing.L0_2 listConstant = com.google.android.gms.internal.play_billing.N0_2.d;
                            purchaseHandler.acknowledgePurchases(invalidTypeResult, com.google.android.gms.internal.play_billing.b_2.g);
                        } else if (billingHelper.f(new V0.n_2(billingHelper, null, purchaseHandler, 1), 30000L, null, billingHelper.c()) == null) {
                            V0.c failedResult = billingHelper.e();
                            billingHelper.f.L(app.quiz.BillingLogs.entry(25, 9, failedResult));
                            com.google.android.gms.internal.play_billing.L0_2 listConstant = com.google.android.gms.internal.play_billing.N0_2.d;
                            purchaseHandler.acknowledgePurchases(failedResult, com.google.android.gms.internal.play_billing.b_2.g);
                        }
                    }
                }
                break;
            default:
                if (billingResult.b == 0) {
                    // The query covers a single V0.h_2 product. With this one-item list the checks
                    // below always pass: the list is not empty, and the type set holds only
                    // "inapp".
                    List productList = CollectionsKt.listOf(new V0.h_2());
                    V0.g params = new V0.g();
                    if (productList.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    HashSet hashSet = new HashSet();
                    Iterator it = productList.iterator();
                    while (it.hasNext()) {
                        ((V0.h_2) it.next()).getClass();
                        // Every product adds the same type "inapp", so the set size is 1 for any
                        // non-empty list and the mixed-type check cannot fail.
                        hashSet.add("inapp");
                    }
                    if (hashSet.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    params.a = com.google.android.gms.internal.play_billing.N0_2.k(productList);
                    // The validated list is copied into a second V0.g; only queryParams reaches
                    // the query task.
                    V0.g queryParams = new V0.g();
                    queryParams.a = params.a;
                    V0.a_2 billingHelper = mainViewModel.billingHelper;
                    PurchaseHandler purchaseHandler = new PurchaseHandler(mainViewModel);
                    // There are three failure paths, each logging its own code through
                    // billingHelper.f: a() false, flag p false, or f returning null. Each one
                    // calls handlePremiumProduct with a new empty list, which posts nothing.
                    if (!billingHelper.a()) {
                        z4.b_2 logger = billingHelper.f;
                        V0.c disconnectedResult = V0.l_2.h;
                        logger.L(app.quiz.BillingLogs.entry(2, 7, disconnectedResult));
                        purchaseHandler.handlePremiumProduct(disconnectedResult, new ArrayList());
                    } else if (!billingHelper.p) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Querying product details is not supported.");
                        z4.b_2 logger = billingHelper.f;
                        V0.c unsupportedResult = V0.l_2.m;
                        logger.L(app.quiz.BillingLogs.entry(20, 7, unsupportedResult));
                        purchaseHandler.handlePremiumProduct(unsupportedResult, new ArrayList());
                    } else if (billingHelper.f(new V0.n_2(billingHelper, queryParams, purchaseHandler, 0), 30000L, null, billingHelper.c()) == null) {
                        V0.c failedResult = billingHelper.e();
                        billingHelper.f.L(app.quiz.BillingLogs.entry(25, 7, failedResult));
                        purchaseHandler.handlePremiumProduct(failedResult, new ArrayList());
                    }
                }
                break;
        }
    }
}
