package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.compat.DispatchRunnable;

/** Runs the posted action DispatchRunnable(kind, target) when the animation ends. */
public final class DispatchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public DispatchAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        new DispatchRunnable(kind, target).run();
    }
}
