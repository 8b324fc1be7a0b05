/*
 * Holds the views of one row of an outer list: a title, a nested horizontal list, a button and a
 * root layout. All four are looked up by id once in the constructor so that each bind can reuse
 * them. The holder also owns the layout manager for the nested list and a slot for that list's
 * drag helper.
 */
package app.quiz2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NestedListViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final Button button;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutManager layoutManager;
    // The drag helper of the current bind; a rebind detaches it before attaching its own.
    public androidx.recyclerview.widget.ItemTouchHelper touchHelper;

    public NestedListViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked for null, so an item layout that lacks one of these ids fails
        // here at creation rather than later on first use.
        View titleResult = itemView.findViewById(2131296875);
        Intrinsics.checkNotNullExpressionValue(titleResult, "findViewById(...)");
        this.titleView = (TextView) titleResult;
        View listResult = itemView.findViewById(2131296411);
        Intrinsics.checkNotNullExpressionValue(listResult, "findViewById(...)");
        this.recyclerView = (RecyclerView) listResult;
        View buttonResult = itemView.findViewById(2131296372);
        Intrinsics.checkNotNullExpressionValue(buttonResult, "findViewById(...)");
        this.button = (Button) buttonResult;
        View rootResult = itemView.findViewById(2131296947);
        Intrinsics.checkNotNullExpressionValue(rootResult, "findViewById(...)");
        this.rootLayout = (ConstraintLayout) rootResult;
        itemView.getContext();
        // Horizontal and not reversed; each holder gets its own manager because a layout manager
        // can serve only one RecyclerView at a time.
        this.layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
    }
}
