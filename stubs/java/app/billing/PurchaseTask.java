package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeResponseListener;

import java.util.concurrent.Callable;

/**
 * Stand-in for a Play Billing R8 lambda group of background calls (library not served here). Kind 1 consumes the
 * request's purchase and answers the listener on the client's callback handler; kind 2 asks the store for a buy
 * intent for a product, which the stand-in store refuses (it takes no payment).
 */
public class PurchaseTask implements Callable {
    private final V0.a_2 client;
    private final int kind;
    private PurchaseRequest request;
    private ConsumeResponseListener listener;
    private String productId;

    public PurchaseTask(V0.a_2 client, PurchaseRequest request, ConsumeResponseListener listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    public PurchaseTask(V0.a_2 client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 2) return client.buyIntent(productId);
        String token = request.purchaseToken;
        // Decided locally by BillingClient.consume, with no store call; when it gives false, the
        // listener gets ITEM_NOT_OWNED.
        V0.c result = BillingClient.consume(token) ? V0.l_2.OK
                : V0.c.of(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        client.c().post(() -> listener.onConsumeResponse(result, token));
        return null;
    }
}
