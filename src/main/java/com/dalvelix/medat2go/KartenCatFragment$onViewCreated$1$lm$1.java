package com.dalvelix.medat2go;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.net.CatBinding;

/**
 * Layout manager for the category card row. It needs the fragment's binding to size its items.
 */
public final class KartenCatFragment$onViewCreated$1$lm$1 extends androidx.recyclerview.widget.LinearLayoutManager {
    public final KartenCatFragment fragment;

    public KartenCatFragment$onViewCreated$1$lm$1(KartenCatFragment fragment ) {
        super(fragment.requireContext(), 0, false);
        this.fragment = fragment;
    }

    // Each card takes three quarters of the card list's width
    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        Intrinsics.checkNotNullParameter(lp, "lp");
        CatBinding binding = fragment.bind;
        if (binding != null) {
            // For example, a 1080 px list gives 810 px cards. Integer division truncates, so 1001
            // px gives 750 px. Before onViewCreated sets the binding, this throws for "bind".
            int width = binding.catsRecycler.getWidth();
             lp.width=(width * 75) / 100;
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bind");
        throw null;
    }
}
