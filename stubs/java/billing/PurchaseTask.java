package billing;

/** The stand-in Play Billing task group app.billing.PurchaseTask under the name the inlined launchBillingFlow uses. */
public class PurchaseTask extends app.billing.PurchaseTask {
    public PurchaseTask(V0.a_2 client, String productId, String productType, int kind) {
        super(client, productId, productType, kind);
    }
}
