package app.billing;

/** Stand-in for Play Billing's ConsumeParams (library not served here): the token of the purchase to consume. */
public class PurchaseRequest {
    public String purchaseToken;
}
