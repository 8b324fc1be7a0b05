package app.quiz2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Scrolls the target view to the snap position that owner computes, with a capped duration.
 */
public final class CenteredSmoothScroller extends o0.G_2 {

    public final CenterSnapHelper owner;
    public final androidx.recyclerview.widget.a_2 layoutManager;


    public CenteredSmoothScroller(CenterSnapHelper owner, androidx.recyclerview.widget.a_2 layoutManager, Context context) {
        super(context);
        this.owner = owner;
        this.layoutManager = layoutManager;
    }

    @Override
    public final float d(DisplayMetrics displayMetrics) {
        float speedPerPixel;
        if (displayMetrics != null) {
            int densityDpi = displayMetrics.densityDpi;
            // The cast applies before the division, so it is float division. For example, 100 at
            // 400 dpi gives 0.25, where integer division would give 0.
            speedPerPixel = (float) owner.minScrollDistance / densityDpi;
        } else {
            speedPerPixel = super.d(displayMetrics);
        }
        return speedPerPixel;
    }

    @Override
    public final int e(int dx) {
        // The cap applies regardless of distance.
        int result = Math.min(owner.scrollDurationMs, super.e(dx));
        return result;
    }

    @Override
    public final void h(View targetView, o0.k0_2 state, o0.i0_2 action) {
        L3.Intrinsics.f(targetView, "targetView");
        L3.Intrinsics.f(state, "state");
        androidx.recyclerview.widget.a_2 layoutManager = this.layoutManager;
        int[] distances = owner.calculateDistanceToFinalSnap(layoutManager, targetView);
        int dx = distances[0];
        int dy = distances[1];
        int distance = Math.max(Math.abs(dx), Math.abs(dy));
        int rawTime = e(distance);
        // Stretch the linear scroll time into a decelerating duration
        int duration = (int) Math.ceil(rawTime / 0.3356);
        // When the target is already snapped, the duration is 0 and action is left untouched.
        if (duration > 0) {
            DecelerateInterpolator interpolator = this.j;
            action.a = dx;
            action.b = dy;
            action.c = duration;
            action.e = interpolator;
            action.f = true;
        }
    }
}
