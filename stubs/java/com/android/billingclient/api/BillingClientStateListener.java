package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingClientStateListener (library not served here): gets the end of connecting; V0.c is the stand-in BillingResult. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(V0.c billingResult);

    void onBillingServiceDisconnected();
}
