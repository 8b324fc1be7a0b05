package purchase;

/**
 * Stand-in for Play Billing's BillingFlowParams.Builder (library not served here), with the fields the app's
 * inlined launchBillingFlow fills: whether the product names a package, the update params, the SKU details
 * (none) and the product details params.
 */
public class BillingFlowParamsBuilder {
    public boolean hasSkuPackage;
    public Object updateParams;
    public Object skuDetails;
    public Object productParams;
}
