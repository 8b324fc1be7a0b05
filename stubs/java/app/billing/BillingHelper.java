package app.billing;

import android.content.Context;
import android.os.Handler;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * The stand-in BillingClientImpl (V0.a_2) under the name and members the view model's inlined consume call uses:
 * isReady, submitWithTimeout, getCallbackHandler, getFailureResult.
 */
public class BillingHelper extends billing.BillingHelper {
    public BillingHelper(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        super(context, purchasesUpdatedListener);
    }

    public boolean isReady() {
        return a();
    }

    public Future submitWithTimeout(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        return f(task, timeoutMs, onTimeout, handler);
    }

    public Handler getCallbackHandler() {
        return c();
    }

    public V0.c getFailureResult() {
        return e();
    }
}
