package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener (library not served here): gets the purchases the user owns; V0.c is the stand-in BillingResult. */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(V0.c billingResult, List purchases);
}
