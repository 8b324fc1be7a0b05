/*
 * Smooth scroller that moves a RecyclerView so the target item ends where the owning
 * CenterSnapHelper snaps it. Speed and a time cap come from the owner's scrollMsPerInch and
 * scrollDurationMs. onTargetFound turns the owner's snap distance into a decelerating scroll.
 */
package app.quiz2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class CenteredSmoothScroller extends LinearSmoothScroller {

    public final CenterSnapHelper owner;
    public final RecyclerView.LayoutManager layoutManager;


    public CenteredSmoothScroller(CenterSnapHelper owner, RecyclerView.LayoutManager layoutManager, Context context) {
        super(context);
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        float speedPerPixel;
        if (displayMetrics != null) {
            int densityDpi = displayMetrics.densityDpi;
            // Milliseconds per pixel: e.g. 100 ms per inch at 400 dpi gives 0.25 ms per pixel.
            // Without display metrics, the base class speed is used.
            speedPerPixel = (float) owner.scrollMsPerInch / densityDpi;
        } else {
            speedPerPixel = super.calculateSpeedPerPixel(displayMetrics);
        }
        return speedPerPixel;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        // Caps the linear time at scrollDurationMs, so long distances take no longer than that
        // cap.
        int result = Math.min(owner.scrollDurationMs, super.calculateTimeForScrolling(dx));
        return result;
    }

    @Override
    public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        int[] distances = owner.calculateDistanceToFinalSnap(layoutManager, targetView);
        int dx = distances[0];
        int dy = distances[1];
        // The longer axis decides the time, so a diagonal move takes as long as its larger
        // component alone.
        int distance = Math.max(Math.abs(dx), Math.abs(dy));
        int rawTime = calculateTimeForScrolling(distance);
        // Stretch the linear scroll time into a decelerating duration
        int duration = (int) Math.ceil(rawTime / 0.3356);
        // E.g. a raw time of 100 ms becomes ceil(100 / 0.3356) = 298 ms. A distance of 0 gives a
        // duration of 0, and the action is then left unchanged.
        if (duration > 0) {
            action.update(dx, dy, duration, this.mDecelerateInterpolator);
        }
    }
}
