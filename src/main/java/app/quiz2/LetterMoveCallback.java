/*
 * Connects an ItemTouchHelper to the adapter's list editor, and reaches that editor through holder
 * only when a drag actually moves a row.
 */
package app.quiz2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;
import slush.AdapterAppliedResult;
import slush.AdapterItemListEditor;

/**
 * Drags a letter of the Wortflüssigkeit row: a move passes the adapter positions of both holders to the
 * list behind holder's adapter. A swipe does nothing.
 */
public final class LetterMoveCallback extends ItemTouchHelper.SimpleCallback {
    public final AdapterAppliedResult holder;

    public LetterMoveCallback(AdapterAppliedResult holder) {
        // Drag flags 12 are ItemTouchHelper LEFT | RIGHT, and swipe flags 0 turn swiping off.
        super(12, 0);
        this.holder = holder;
    }

    @Override
    public final boolean onMove(RecyclerView view, RecyclerView.ViewHolder oldItem, RecyclerView.ViewHolder newItem) {
        Lazy payload = (Lazy) holder.itemListEditor;
        AdapterItemListEditor target = (AdapterItemListEditor) payload.getValue();
        target.moveItem(oldItem.getAdapterPosition(), newItem.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was applied.
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
