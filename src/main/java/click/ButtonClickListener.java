/*
 * Click handler that tries loading the premium product again by restarting the billing helper with
 * a new product query.
 */
package click;

import android.view.View;

import app.quiz2.ProductQuery;
import com.dalvelix.medat2go.PremiumFragment;

/**
 * The premium screen's buy button until the store's product has arrived (ObserverDispatch kind 1 then
 * binds the purchase): kind 2 asks the store for the product again.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // kind is not checked, so every kind casts target to the premium fragment; any other
        // target throws on click.
        PremiumFragment fragment = (PremiumFragment) target;
        // Each click creates a new ProductQuery, so repeated clicks start repeated requests.
        fragment.viewModel.billingHelper.start(new ProductQuery(fragment.viewModel, 1));
    }
}
