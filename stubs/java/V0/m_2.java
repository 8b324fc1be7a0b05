package V0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Stand-in for Play Billing's purchases-updated BroadcastReceiver under its R8 name V0.m_2 (library not served
 * here): hands the store's broadcast result to the purchases listener. The stand-in store sends no purchases.
 */
public final class m_2 extends BroadcastReceiver {
    private final Object listener;

    public m_2(Object manager, Object purchasesUpdatedListener, Object unused) {
        this.listener = purchasesUpdatedListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener instanceof PurchasesUpdatedListener) {
            // Ignores any purchases in the intent and passes null; the library parses them from
            // the extras.
            c result = c.of(intent.getIntExtra("RESPONSE_CODE", 6), String.valueOf(intent.getStringExtra("DEBUG_MESSAGE")));
            ((PurchasesUpdatedListener) listener).onPurchasesUpdated(result, null);
        }
    }
}
