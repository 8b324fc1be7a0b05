package V0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's ProductDetails (R8 name V0.f_2): b = the product's JSON, c = product id, d = product
 * type, f = details token, g = serialized doc id (none); a() = its one-time offer.
 */
public final class f_2 {
    public final JSONObject b = new JSONObject();
    public final String c;
    public final String d;
    public final String f = "";
    public final String g = null;
    private final e_2 offer;

    public f_2(String productId, String productType, String formattedPrice) {
        this.c = productId;
        this.d = productType;
        // The offer token is derived from the product id; the library takes it from the store's
        // JSON.
        this.offer = new e_2(formattedPrice, "offer:" + productId);
        try {
            b.put("productId", productId).put("type", productType)
                    .put("oneTimePurchaseOfferDetails", new JSONObject().put("formattedPrice", formattedPrice));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public e_2 a() {
        return offer;
    }
}
