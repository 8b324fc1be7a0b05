/*
 * Reacts to a choice in a nested option list. It reports the row position and the chosen index to
 * the owning adapter's itemAction when one is set, then refreshes the nested list.
 */
package app.quiz2;

import android.view.View;

import app.net.TaggedHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerSelectListener implements Function2 {
    public final OptionsAdapter owner;
    public final int position;
    public final NestedListViewHolder list;

    public AnswerSelectListener(OptionsAdapter optionsAdapter, int position, NestedListViewHolder nestedListViewHolder) {
        this.owner = optionsAdapter;
        this.position = position;
        this.list = nestedListViewHolder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        View view = (View) first;
        int selectedIndex = (Integer) second;
        Intrinsics.checkNotNullParameter(view, "view");
        TaggedHolder taggedHolder = this.owner.itemAction;
        if (taggedHolder != null) {
            taggedHolder.applyItemAction(this.position, selectedIndex);
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.list.recyclerView.getAdapter();
        if (adapter != null) {
            // The whole nested adapter is notified, so every item rebinds, not only the chosen
            // one.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
