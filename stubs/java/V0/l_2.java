package V0;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

/** Stand-in for Play Billing's table of fixed results under its R8 name V0.l_2 (library not served here). */
public class l_2 {
    public static final c OK = c.of(BillingResponseCode.OK, "");
    /** Client is not connected. */
    public static final c h = c.of(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    /** Invalid product type. */
    public static final c d = c.of(BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    /** Querying product details is not supported. */
    public static final c m = c.of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");
    public static final c TIMEOUT = c.of(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
}
