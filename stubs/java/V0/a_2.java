package V0;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for Play Billing's BillingClientImpl under its R8 name V0.a_2 (library not served here). It connects at
 * once, sells one product, "premium3" for 9,99 €, and answers unpaid: it owns no purchase (unless a test set one,
 * see BillingClient.setTestPurchase) and a billing flow ends without one. The app inlined the library's methods,
 * so the members are the ones those lines call: a() isReady, c() the callback handler, e() the result when a task
 * cannot be submitted, f(...) submits a task, f the logger, p "product details supported".
 */
public class a_2 extends BillingClient {
    public static final String PRODUCT_ID = "premium3";
    public static final String PRICE = "9,99 €";
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final z4.b_2 f = new z4.b_2();
    public boolean p = true;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean connected;

    public a_2(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context.getApplicationContext();
        this.purchasesListener = purchasesUpdatedListener;
    }

    /** startConnection: the stand-in store is always there. */
    public void start(BillingClientStateListener listener) {
        // Always connects and reports OK without binding to any service. The library binds to the
        // Play Store's billing service and can report a setup error.
        connected = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(l_2.OK));
    }

    public boolean a() {
        return connected;
    }

    public Handler c() {
        return mainHandler;
    }

    public c e() {
        return l_2.h;
    }

    /** Runs the task in the background; when it is not done after timeoutMs, it is cancelled and onTimeout runs on handler. */
    public Future f(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future future = EXECUTOR.submit(task);
        if (onTimeout != null) {
            handler.postDelayed(() -> {
                if (!future.isDone() && future.cancel(true)) onTimeout.run();
            }, timeoutMs);
        }
        return future;
    }

    /** Hands a billing flow's result to the app's purchases listener (no purchases). */
    public void deliverResult(c result) {
        purchasesListener.onPurchasesUpdated(result, null);
    }

    /** The store's answer to a buy-intent request: it takes no payment, so the flow ends without a purchase. */
    public Bundle buyIntent(String productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResponseCode.BILLING_UNAVAILABLE);
        bundle.putString("DEBUG_MESSAGE", "Billing stand-in: " + productId + " cannot be bought here.");
        return bundle;
    }

    /**
     * Answers from fixed data rather than from the store. A requested product comes back only when
     * its id is premium3, with the fixed price and the type the request gave; every other id is
     * left out.
     */
    List<f_2> productDetails(g params) {
        List<f_2> list = new ArrayList<>();
        for (Object product : params.a) {
            if (PRODUCT_ID.equals(((h_2) product).productId)) list.add(new f_2(PRODUCT_ID, ((h_2) product).productType, PRICE));
        }
        return list;
    }
}
