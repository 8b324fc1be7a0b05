package app.quiz2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Handles o0.A_2 callbacks and passes c() of both holders to the target stored in holder.e. g does
 * nothing.
 */
public final class ItemDiffCallback extends o0.A_2 {
    public final z4.b_2 holder;

    public ItemDiffCallback(z4.b_2 holder) {
        super(12);
        this.holder = holder;
    }

    @Override
    public final void f(RecyclerView view, o0.o0_2 oldItem, o0.o0_2 newItem) {
        x3.k_2 payload = (x3.k_2) holder.e;
        D4.b_2 target = (D4.b_2) payload.getValue();
        target.a(oldItem.c(), newItem.c());
    }

    @Override
    public final void g(o0.o0_2 viewHolder) {
    }
}
