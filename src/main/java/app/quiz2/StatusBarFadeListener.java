package app.quiz2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvelix.medat2go.ErgebnisActivity;

import observers.ActivityHolder;

/**
 * Mode 0 acts when the animation starts and mode 1 when it ends; every other case defers to the
 * adapter. holder.activity must be an ErgebnisActivity, or the cast throws.
 */
public final class StatusBarFadeListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ActivityHolder holder;
    public final ConstraintLayout layout;

    public StatusBarFadeListener(ActivityHolder holder, ConstraintLayout layout, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.layout = layout;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                // Hides the overlay and restores the status bar colour saved in
                // the activity.
                this.layout.setVisibility(View.GONE);
                ((ErgebnisActivity) this.holder.activity).getWindow().setStatusBarColor(((ErgebnisActivity) this.holder.activity).statusBarColor);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator, boolean isReverse) {
        switch (this.mode) {
            case 0:
                // Shows the overlay and switches the status bar to a resource
                // colour while it is shown.
                this.layout.setVisibility(View.VISIBLE);
                ((ErgebnisActivity) this.holder.activity).getWindow().setStatusBarColor(((ErgebnisActivity) this.holder.activity).getResources().getColor(2131099726));
                return;
            default:
                super.onAnimationStart(animator, isReverse);
                return;
        }
    }
}
