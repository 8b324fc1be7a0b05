package V0;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.concurrent.Callable;

/**
 * Stand-in for the R8 lambda group V0.n_2 of Play Billing's background queries (library not served here).
 * Kind 0: product details for params, to a ProductDetailsResponseListener; kind 1: the purchases the user owns, to
 * a PurchasesResponseListener. Answers on the client's callback handler, like the library.
 */
public final class n_2 implements Callable {
    private final a_2 client;
    private final g params;
    private final Object listener;
    private final int kind;

    public n_2(a_2 client, g params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            java.util.List details = client.productDetails(params);
            // Always answers OK without calling any store; the library passes on the store's
            // response code.
            client.c().post(() -> ((ProductDetailsResponseListener) listener).onProductDetailsResponse(l_2.OK, details));
        } else {
            java.util.List owned = a_2.ownedPurchases();
            client.c().post(() -> ((PurchasesResponseListener) listener).onQueryPurchasesResponse(l_2.OK, owned));
        }
        return null;
    }
}
