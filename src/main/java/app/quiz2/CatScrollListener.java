/*
 * Once a scroll of the category carousel comes to rest, makes the settled item the current
 * category. It stores the item's name in the fragment, clears the search query and collapses then
 * re-expands the search view so it reopens empty. Nothing happens during scrolling, or when the
 * settled item is already current.
 */
package app.quiz2;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.KartenCatBinding;

import com.dalvelix.medat2go.Cat;
import com.dalvelix.medat2go.KartenCatFragment;
import com.dalvelix.medat2go.KartenCatFragment$onViewCreated$1$lm$1;

import java.util.List;
import java.util.Objects;

public final class CatScrollListener extends RecyclerView.OnScrollListener {
    public final KartenCatBinding binding;
    public final KartenCatFragment$onViewCreated$1$lm$1 layoutManager;
    public final List cats;
    public final KartenCatFragment fragment;

    public CatScrollListener(KartenCatBinding binding, KartenCatFragment$onViewCreated$1$lm$1 layoutManager, List cats, KartenCatFragment fragment) {
        this.binding = binding;
        this.layoutManager = layoutManager;
        this.cats = cats;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Checking the recycler's own state means only a settled scroll is handled, not drags or
        // flings.
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView catsRecycler = (RecyclerView) binding.catsRecycler;
            // For any nonzero width this is (1 - 1) / 2 = 0, so the chosen item is the last
            // completely visible one.
            int abstand = (catsRecycler.getWidth() / catsRecycler.getWidth() - 1) / 2;
            int position = layoutManager.findLastCompletelyVisibleItemPosition() + abstand;
            // The range check drops a negative position or one past the end of cats. The name
            // comparison skips the reset when the same category settles again.
            if (position >= 0 && position < cats.size()
                    && !Objects.equals(((Cat) cats.get(position)).getCat(), fragment.category)) {
                fragment.category = ((Cat) cats.get(position)).getCat();
                fragment.applySearchQuery("");
                KartenCatBinding bind = fragment.bind;
                ((SearchView) bind.searchView).onActionViewCollapsed();
                KartenCatBinding bind2 = fragment.bind;
                ((SearchView) bind2.searchView).onActionViewExpanded();
            }
        }
    }
}
