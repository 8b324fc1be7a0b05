package app.quiz2;

import android.view.View;


import app.net.CatBinding;

import com.dalvelix.medat2go.Cat;
import com.dalvelix.medat2go.KartenCatFragment;

import java.util.List;

public final class CatLayoutChangeListener implements View.OnLayoutChangeListener {
    public final KartenCatFragment fragment;
    public final List cats;

    public CatLayoutChangeListener(KartenCatFragment fragment, List cats) {
        this.fragment = fragment;
        this.cats = cats;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CatBinding bind = fragment.bind;
        // An iconified search view resets the query. Otherwise the category at position 1 becomes current, so
        // cats needs at least two entries.
        if (bind.searchView.isIconified()) {
            fragment.applySearchQuery("");
        } else {
            bind.catsRecycler.scrollToPosition(1);
            fragment.category = ((Cat) cats.get(1)).getCat();
        }
        CatBinding bind2 = fragment.bind;
        bind2.hintView.setVisibility(bind2.searchView.isIconified() ? View.VISIBLE : View.GONE);
    }
}
