package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Play Billing's ProxyBillingActivity (library not served here), which would show the store's buy
 * screen. The stand-in store takes no payment, so it closes at once.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports no result back, unlike Play Billing's activity.
        finish();
    }
}
