/*
 * Handles clicks on the category screen's buttons, with the action chosen by the kind fixed at
 * construction: kind 0 navigates up, and any other kind resets the search field.
 */
package app.quiz2;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import ui.binding.KartenCatBinding;

import com.dalvelix.medat2go.KartenCatFragment;
import androidx.navigation.Navigation;

public final class CatButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final KartenCatFragment fragment;

    public CatButtonClickListener(KartenCatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The nav controller is looked up from a view in the hosting activity rather than
                // from the clicked view.
                View hostView = fragment.requireActivity().findViewById(2131296772);
                Navigation.findNavController(hostView).navigateUp();
                return;
            }
            default: {
                // Collapsing and then expanding the search view clears its query and leaves it
                // open.
                KartenCatBinding bind = fragment.bind;
                ((SearchView) bind.searchView).onActionViewCollapsed();
                KartenCatBinding bind2 = fragment.bind;
                ((SearchView) bind2.searchView).onActionViewExpanded();
                return;
            }
        }
    }
}
