package app.quiz2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;

/**
 * Handles o0.A_2 callbacks and passes c() of both holders to the target stored in holder.e. g does
 * nothing.
 */
public final class ItemDiffCallback extends ItemTouchHelper.SimpleCallback {
    public final z4.b_2 holder;

    public ItemDiffCallback(z4.b_2 holder) {
        super(12, 0);
        this.holder = holder;
    }

    @Override
    public final boolean onMove(RecyclerView view, RecyclerView.ViewHolder oldItem, RecyclerView.ViewHolder newItem) {
        Lazy payload = (Lazy) holder.e;
        D4.b_2 target = (D4.b_2) payload.getValue();
        target.a(oldItem.getAdapterPosition(), newItem.getAdapterPosition());
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
