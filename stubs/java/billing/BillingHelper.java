package billing;

import android.os.Handler;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * The stand-in BillingClientImpl (V0.a_2) under the name and members the app's inlined launchBillingFlow
 * (ClickDispatcher) uses: which features the client supports, its logger, handler and submit.
 */
public class BillingHelper extends V0.a_2 {
    public final z4.b_2 logger = f;
    public final Handler handler = c();
    public final String libraryVersion = "6.1.0";
    /**
     * These flags are fixed at true here, while Play Billing's client sets them from the store
     * service's answers when it connects.
     */
    public final boolean supportsSubscriptions = true;
    public final boolean supportsExtraParams = true;
    public final boolean supportsMultiItem = true;
    public final boolean supportsProductDetails = true;
    public final boolean supportsPackageName = true;
    public final boolean supportsOfferTokens = true;
    public final boolean pendingPurchasesEnabled = true;
    public final boolean alternativeBillingEnabled = false;

    public BillingHelper(android.content.Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        super(context, purchasesUpdatedListener);
    }

    public boolean isConnected() {
        return a();
    }

    public Future submit(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        return f(task, timeoutMs, onTimeout, handler);
    }
}
