package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.dalvelix.medat2go.PremiumFragment;

/**
 * End of the premium screen's thank-you animation (DispatchRunnable kind 7): kind 8 removes the buy
 * footer, since the purchase is confirmed.
 */
public final class DispatchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public DispatchAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((PremiumFragment) target).footerLayout.setVisibility(View.GONE);
    }
}
