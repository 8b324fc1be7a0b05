/*
 * Lets the user drag the characters of one row sideways to reorder them, and keeps the stored row
 * text in step. Each drag step first moves the item in the adapter's list editor. Then, when the
 * adapter has an owner callback, it swaps the two characters at the dragged positions in the row
 * string held by the owning fragment's view model and writes the result back. Swiping does
 * nothing.
 */
package app.quiz2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.medat2go.BookPlusFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import slush.AdapterAppliedResult;
import slush.AdapterItemListEditor;

public final class CharReorderCallback extends ItemTouchHelper.SimpleCallback {
    public final AdapterAppliedResult moveState;
    public final OptionsAdapter adapter;
    public final int row;

    public CharReorderCallback(AdapterAppliedResult moveState, OptionsAdapter adapter, int row) {
        // Drag directions are left and right only, and the swipe directions are 0, so swipes are
        // never started.
        super(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        this.moveState = moveState;
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ((AdapterItemListEditor) ((Lazy) moveState.itemListEditor).getValue()).moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        OwnerCallback listener = adapter.helper;
        // Without an owner callback only the displayed list changes, and the stored row text stays
        // as it was.
        if (listener != null) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            BookPlusFragment fragment = (BookPlusFragment) listener.owner;
            List rows = fragment.getViewModel().getRows();
            int row = this.row;
            // Swap the moved characters in the stored row text
            char[] chars = ((String) rows.get(row)).toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
            List letters = ArraysKt.toMutableList(chars);
            // For row text ABCD with from 1 and to 2, the swap gives ACBD.
            Collections.swap(letters, from, to);
            // An empty separator, prefix and postfix with limit -1 join every character back into
            // one unbroken string.
            fragment.getViewModel().getRows().set(row, CollectionsKt.joinToString(letters, "", "", "", -1, "...", null));
        }
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
