/*
 * Holds the subject screen's category list, search field and hint for use after setup. The caller
 * finds the views and hands them to the constructor, which stores the references without
 * inspecting or changing them.
 */
package ui.binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of a flashcard subject (layout fragment_karten_cat), KartenCatFragment.bind: the
 * category card row, the search field and the hint shown while the search is closed.
 */
public final class KartenCatBinding {
    public final RecyclerView catsRecycler;
    public final SearchView searchView;
    public final TextView hintView;

    public KartenCatBinding(RecyclerView cardList, TextView title, RecyclerView catsRecycler, ImageButton backButton,
            SearchView searchView, TextView hintView) {
        this.catsRecycler = catsRecycler;
        this.searchView = searchView;
        this.hintView = hintView;
    }
}
