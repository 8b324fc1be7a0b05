package o0;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the R8 name of OrientationHelper.createOrientationHelper's helpers (0 horizontal, 1 vertical). */
public final class J extends androidx.emoji2.text.g {
    public J(RecyclerView.LayoutManager layoutManager, int orientation) {
        super(layoutManager, orientation);
    }
}
