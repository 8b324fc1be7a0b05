package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Billing's BillingClient (library not served here): response codes and the store's state.
 * The store answers unpaid: it owns no purchase unless a test sets one with {@link #setTestPurchase}.
 */
public abstract class BillingClient {
    /** Play Billing's response codes. */
    public interface BillingResponseCode {
        /**
         * Play Billing's codes 2, 4, 7 and 12 are missing here; the codes given keep the library's
         * values.
         */
        int SERVICE_TIMEOUT = -3, FEATURE_NOT_SUPPORTED = -2, SERVICE_DISCONNECTED = -1, OK = 0, USER_CANCELED = 1,
                BILLING_UNAVAILABLE = 3, DEVELOPER_ERROR = 5, ERROR = 6, ITEM_NOT_OWNED = 8;
    }

    private static Purchase testPurchase;

    /** Test hook: the store owns this purchase (null: none) until it is consumed. */
    public static synchronized void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    /** The purchases the store owns for this user: none, unless a test set one. */
    public static synchronized List<Purchase> ownedPurchases() {
        List<Purchase> list = new ArrayList<>();
        if (testPurchase != null) list.add(testPurchase);
        return list;
    }

    /** Consumes an owned purchase; false when the store owns none with this token. */
    public static synchronized boolean consume(String purchaseToken) {
        if (testPurchase == null || !testPurchase.getPurchaseToken().equals(purchaseToken)) return false;
        testPurchase = null;
        return true;
    }
}
