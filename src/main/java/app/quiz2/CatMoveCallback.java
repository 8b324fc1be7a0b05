package app.quiz2;

import androidx.recyclerview.widget.RecyclerView;

import app.net.TaggedHolder;
import recycler.ItemHolder;
import recycler.MoveCallback;
import runtime.LazyValue;
import sortable.AnswerAdapter;

public final class CatMoveCallback extends MoveCallback {
    public final LearnFragment fragment;
    public final TaggedHolder holder;

    public CatMoveCallback(LearnFragment fragment, TaggedHolder holder) {
        super(3);
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final void onItemMoved(RecyclerView recyclerView, ItemHolder origin, ItemHolder target) {
        AnswerAdapter catAdapter = (AnswerAdapter) ((LazyValue) holder.payload).getValue();
        // The adapter and question.answers are moved in step so their orders match: remove at
        // origin, then insert at target.
        catAdapter.moveItem(origin.getPosition(), target.getPosition());
        LearnFragment fragment = this.fragment;
        fragment.question.answers.add(target.getPosition(), (AnswerOption) fragment.question.answers.remove(origin.getPosition()));
    }

    @Override
    public final void onItemSwiped(ItemHolder viewHolder) {
    }

}
