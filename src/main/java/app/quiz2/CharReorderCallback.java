package app.quiz2;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.medat2go.BookPlusFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Drag callback that keeps one row string in the BookPlusFragment view model in step with the
 * reordered character items.
 */
public final class CharReorderCallback extends o0.A_2 {
    public final z4.b_2 moveState;
    public final CharAdapter adapter;
    public final int row;

    public CharReorderCallback(z4.b_2 moveState, CharAdapter adapter, int row) {
        super(12);
        this.moveState = moveState;
        this.adapter = adapter;
        this.row = row;
    }

    @Override
    public final void f(RecyclerView recyclerView, o0.o0_2 viewHolder, o0.o0_2 target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ((D4.b_2) ((x3.k_2) moveState.e).getValue()).a(viewHolder.c(), target.c());
        A1.b_2 listener = adapter.moveListener;
        if (listener != null) {
            int from = viewHolder.c();
            int to = target.c();
            BookPlusFragment fragment = (BookPlusFragment) listener.d;
            List rows = fragment.getViewModel().getRows();
            int row = this.row;
            // Swap the moved characters in the stored row text
            char[] chars = ((String) rows.get(row)).toCharArray();
            Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
            ArrayList letters = y3.h_2.W(chars);
            Collections.swap(letters, from, to);
            fragment.getViewModel().getRows().set(row, y3.i_2.X(letters, "", null, null, null, 62));
        }
    }

    /**
     * Swipes are ignored.
     */
    @Override
    public final void g(o0.o0_2 viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
