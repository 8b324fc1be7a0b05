/*
 * Ends an animation for a QuizFragment, chosen by kind. Kind 0 clears owner.animatorSet on end or
 * cancel, so RevealClickListener's next click finds no set left to cancel. Other kinds move the
 * session to the next question when the animation ends.
 */
package app.quiz2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final QuizFragment owner;

    public AnimatorEndListener(QuizFragment quizFragment, int i) {
        this.kind = i;
        this.owner = quizFragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                this.owner.animatorSet = null;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                this.owner.animatorSet = null;
                return;
            default:
                this.owner.viewModel.session.showNextQuestion();
                return;
        }
    }
}
