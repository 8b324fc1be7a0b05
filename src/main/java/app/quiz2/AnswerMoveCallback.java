/*
 * An ItemTouchHelper callback that lets answer rows be dragged up and down but never swiped: the
 * swipe directions are 0 and onSwiped does nothing. Each move step shifts the row in the holder's
 * list editor, which its Lazy creates on the first move. The same step shifts the AnswerOption in
 * the fragment's question.answers. Returning true tells ItemTouchHelper the move was applied, so
 * the drag continues.
 */
package app.quiz2;

import androidx.recyclerview.widget.RecyclerView;

import app.net.TaggedHolder;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.Lazy;
import slush.AdapterItemListEditor;
import slush.AdapterAppliedResult;

public final class AnswerMoveCallback extends ItemTouchHelper.SimpleCallback {
    public final QuizFragment fragment;
    public final AdapterAppliedResult holder;

    public AnswerMoveCallback(QuizFragment fragment, AdapterAppliedResult holder) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder origin, RecyclerView.ViewHolder target) {
        AdapterItemListEditor catAdapter = (AdapterItemListEditor) ((Lazy) holder.itemListEditor).getValue();
        // The adapter and question.answers are moved in step so their orders match: remove at
        // origin, then insert at target.
        catAdapter.moveItem(origin.getAdapterPosition(), target.getAdapterPosition());
        QuizFragment fragment = this.fragment;
        fragment.question.answers.add(target.getAdapterPosition(), (AnswerOption) fragment.question.answers.remove(origin.getAdapterPosition()));
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

}
