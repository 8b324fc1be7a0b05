package app.quiz2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;

/**
 * Drags a letter of the Wortflüssigkeit row: a move passes the adapter positions of both holders to the
 * list behind holder's adapter. A swipe does nothing.
 */
public final class LetterMoveCallback extends ItemTouchHelper.SimpleCallback {
    public final z4.b_2 holder;

    public LetterMoveCallback(z4.b_2 holder) {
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
