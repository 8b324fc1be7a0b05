package app.quiz2;

import com.dalvelix.medat2go.KartenCatFragment;

/**
 * Wraps a KartenCatFragment as an m.X0_2; it only stores the reference.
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
