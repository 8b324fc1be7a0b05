package V0;

/** Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (R8 name V0.e_2): a = formatted price, b = offer token. */
public final class e_2 {
    public final String a;
    public final String b;

    public e_2(String formattedPrice, String offerToken) {
        this.a = formattedPrice;
        this.b = offerToken;
    }
}
