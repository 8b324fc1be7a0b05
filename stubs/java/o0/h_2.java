package o0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Stand-in for an R8-merged animator listener (kind 2): when the fade that hides a question image
 * and its layout ends, both leave the layout (View.GONE).
 */
public final class h_2 extends AnimatorListenerAdapter {
    private final View image;
    private final View layout;

    public h_2(Object host, View image, View layout, View overlay, int kind) {
        this.image = image;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        image.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
    }
}
