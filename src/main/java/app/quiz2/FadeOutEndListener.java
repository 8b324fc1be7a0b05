/*
 * Completes a fade-out by taking two views out of the layout once the animator stops.
 */
package app.quiz2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When the fade that hides a question image and its layout ends, both leave the layout
 * (View.GONE).
 */
public final class FadeOutEndListener extends AnimatorListenerAdapter {
    private final View image;
    private final View layout;

    public FadeOutEndListener(View image, View layout) {
        this.image = image;
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after cancel, so a fade cut short still hides both
        // views; GONE also frees the space they took.
        image.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
    }
}
