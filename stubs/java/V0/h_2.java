package V0;

/**
 * Stand-in for Play Billing's QueryProductDetailsParams.Product (R8 name V0.h_2). R8 inlined the app's builder calls
 * away, so the product carries the one product the app asks for: "premium3", a one-time ("inapp") product.
 */
public final class h_2 {
    public final String productId = "premium3";
    public final String productType = "inapp";
}
