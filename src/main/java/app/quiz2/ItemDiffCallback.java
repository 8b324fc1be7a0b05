package app.quiz2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;
import slush.AdapterAppliedResult;
import slush.AdapterItemListEditor;

/**
 * Handles o0.A_2 callbacks and passes c() of both holders to the editor in holder.itemListEditor. g does
 * nothing.
 */
public final class ItemDiffCallback extends ItemTouchHelper.SimpleCallback {
    public final AdapterAppliedResult holder;

    public ItemDiffCallback(AdapterAppliedResult holder) {
        super(12, 0);
        this.holder = holder;
    }

    @Override
    public final boolean onMove(RecyclerView view, RecyclerView.ViewHolder oldItem, RecyclerView.ViewHolder newItem) {
        Lazy payload = (Lazy) holder.itemListEditor;
        AdapterItemListEditor target = (AdapterItemListEditor) payload.getValue();
        target.moveItem(oldItem.getAdapterPosition(), newItem.getAdapterPosition());
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
