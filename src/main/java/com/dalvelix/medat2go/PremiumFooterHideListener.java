/*
 * Animator listener that removes the premium screen's buy footer once the animation it is attached
 * to ends. Space is freed with GONE.
 */
package com.dalvelix.medat2go;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of the premium screen's thank-you animation (DispatchRunnable kind 7): kind 8 removes the buy
 * footer, since the purchase is confirmed.
 */
public final class PremiumFooterHideListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * Must be a PremiumFragment. onAnimationEnd casts it, so any other object throws
     * ClassCastException when the animation ends.
     */
    public final Object target;

    public PremiumFooterHideListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ((PremiumFragment) target).footerLayout.setVisibility(View.GONE);
    }
}
