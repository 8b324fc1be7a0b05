/*
 * Hides a view for good once the animator it listens to has ended. GONE, not INVISIBLE, so the
 * faded-out view no longer draws and no longer takes space in the layout.
 */
package com.dalvelix.medat2go;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The result screen's opening animation (kind 2, owner the screen): once it has ended, its faded-out view is
 * taken off the screen.
 */
public final class HideOnEndListener extends AnimatorListenerAdapter {
    public final View view;

    public HideOnEndListener(Object owner, int kind, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
