package g1;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the R8 name of GravitySnapHelper's scroll listener, which reports a settled snap to
 * a snap listener; the helpers here set no snap listener, so it has nothing to report.
 */
public final class a_2 extends RecyclerView.OnScrollListener {
    public a_2(int kind, Object helper) {
    }
}
