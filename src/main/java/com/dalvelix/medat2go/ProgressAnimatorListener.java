/*
 * Animator listener for the quiz screen's progress bar. Only kind 2 reacts: it closes the activity
 * when the bar's animation ends.
 */
package com.dalvelix.medat2go;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listens to QuizActivity's progress bar. Kind 2 (memorising the Allergieausweise): when the time
 * is over, the list closes; leaving it schedules the alarm for the end of the wait.
 */
public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    private final QuizActivity activity;
    private final int kind;

    public ProgressAnimatorListener(QuizActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The isFinishing check skips finish() when the activity is already closing, for example
        // after the user left. Every other kind does nothing at the end.
        if (kind == 2 && !activity.isFinishing()) activity.finish();
    }
}
