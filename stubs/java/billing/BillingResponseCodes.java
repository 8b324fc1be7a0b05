package billing;

import static com.android.billingclient.api.BillingClient.BillingResponseCode.*;

import V0.c;

/** Play Billing's fixed results (stand-in, see V0.l_2) under the names the app's inlined launchBillingFlow uses. */
public class BillingResponseCodes {
    public static final c OK = V0.l_2.OK;
    public static final c SERVICE_DISCONNECTED = V0.l_2.h;
    public static final c TIMEOUT = V0.l_2.TIMEOUT;
    public static final c SUBSCRIPTIONS_NOT_SUPPORTED = c.of(FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final c MULTI_ITEM_NOT_SUPPORTED = c.of(FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final c PRODUCT_DETAILS_NOT_SUPPORTED = V0.l_2.m;
    public static final c OFFER_TOKENS_NOT_SUPPORTED = c.of(FEATURE_NOT_SUPPORTED, "Client does not support offer tokens.");
    public static final c EXTRA_PARAMS_NOT_SUPPORTED = c.of(FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
}
