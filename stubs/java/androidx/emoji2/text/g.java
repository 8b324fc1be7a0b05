package androidx.emoji2.text;

import android.view.View;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the R8 name of androidx.recyclerview.widget.OrientationHelper: wraps one and hands on to it. */
public class g {
    /** The layout manager the helper was made for (OrientationHelper.getLayoutManager). */
    public final RecyclerView.LayoutManager b;
    private final OrientationHelper helper;

    protected g(RecyclerView.LayoutManager layoutManager, int orientation) {
        this.b = layoutManager;
        this.helper = OrientationHelper.createOrientationHelper(layoutManager, orientation);
    }

    /** getDecoratedEnd. */
    public final int b(View view) {
        return helper.getDecoratedEnd(view);
    }

    /** getDecoratedMeasurement. */
    public final int c(View view) {
        return helper.getDecoratedMeasurement(view);
    }

    /** getDecoratedStart. */
    public final int e(View view) {
        return helper.getDecoratedStart(view);
    }

    /** getEnd. */
    public final int f() {
        return helper.getEnd();
    }

    /** getEndAfterPadding. */
    public final int g() {
        return helper.getEndAfterPadding();
    }

    /** getStartAfterPadding. */
    public final int k() {
        return helper.getStartAfterPadding();
    }

    /** getTotalSpace. */
    public final int l() {
        return helper.getTotalSpace();
    }
}
