package app.tasks;

import app.billing.PurchaseRequest;

import com.android.billingclient.api.ConsumeResponseListener;

/** Stand-in for Play Billing's consume timeout (an R8 lambda, kind 8; library not served here): reports SERVICE_TIMEOUT. */
public class TimeoutTask implements Runnable {
    private final ConsumeResponseListener listener;
    private final PurchaseRequest request;

    public TimeoutTask(V0.a_2 client, ConsumeResponseListener listener, PurchaseRequest request, int kind) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(V0.l_2.TIMEOUT, request.purchaseToken);
    }
}
