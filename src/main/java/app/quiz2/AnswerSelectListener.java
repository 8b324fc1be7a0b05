package app.quiz2;

import android.view.View;

import app.net.TaggedHolder;

public final class AnswerSelectListener implements K3.p_2 {
    public final OptionsAdapter owner;
    public final int position;
    public final NestedListViewHolder list;

    public AnswerSelectListener(OptionsAdapter optionsAdapter, int position, NestedListViewHolder nestedListViewHolder) {
        this.owner = optionsAdapter;
        this.position = position;
        this.list = nestedListViewHolder;
    }

    @Override // K3.p_2
    public final Object h(Object first, Object second) {
        View view = (View) first;
        int selectedIndex = (Integer) second;
        L3.h_2.f(view, "view");
        TaggedHolder taggedHolder = this.owner.itemAction;
        if (taggedHolder != null) {
            taggedHolder.applyItemAction(this.position, selectedIndex);
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.list.recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return x3.v_2.a;
    }
}
