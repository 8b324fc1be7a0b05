package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener (library not served here): gets purchases made by a billing flow; V0.c is the stand-in BillingResult. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(V0.c billingResult, List purchases);
}
