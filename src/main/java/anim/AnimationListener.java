package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Kind 2: when the result screen's entry animation ends, its faded-out image leaves the layout. */
public final class AnimationListener extends AnimatorListenerAdapter {
    private final Object owner;
    private final int kind;
    private final View view;

    public AnimationListener(Object owner, int kind, View view) {
        this.owner = owner;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 2) view.setVisibility(View.GONE);
    }
}
