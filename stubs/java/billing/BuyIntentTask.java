package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Stand-in for Play Billing's background buy-intent request with extra params (library not served here): the
 * stand-in store takes no payment, so it answers BILLING_UNAVAILABLE and the billing flow ends without a purchase.
 */
public class BuyIntentTask implements Callable<Bundle> {
    private final V0.a_2 client;
    private final String productId;

    /**
     * Drops apiVersion, productType and both params, which Play Billing passes on to the store.
     */
    public BuyIntentTask(V0.a_2 client, int apiVersion, String productId, String productType,
                         purchase.BillingFlowParamsBuilder params, Bundle extraParams) {
        this.client = client;
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return client.buyIntent(productId);
    }
}
