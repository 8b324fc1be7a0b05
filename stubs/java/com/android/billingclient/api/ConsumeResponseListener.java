package com.android.billingclient.api;

/** Stand-in for Play Billing's ConsumeResponseListener (library not served here): gets a consumed purchase; V0.c is the stand-in BillingResult. */
public interface ConsumeResponseListener {
    void onConsumeResponse(V0.c billingResult, String purchaseToken);
}
