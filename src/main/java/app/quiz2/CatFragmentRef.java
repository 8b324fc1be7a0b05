package app.quiz2;

import com.dalvelix.medat2go.KartenCatFragment;

/**
 * The card list's link to its KartenCatFragment (QuestionAdapter.listener) and the search field's listener.
 */
public final class CatFragmentRef implements androidx.appcompat.widget.SearchView.OnQueryTextListener {
    public final KartenCatFragment fragment;

    public CatFragmentRef(KartenCatFragment kartenCatFragment) {
        this.fragment = kartenCatFragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }

    /** Each change of the query filters the cards of the current category. */
    @Override
    public final boolean onQueryTextChange(String newText) {
        this.fragment.applySearchQuery(newText);
        return true;
    }
}
