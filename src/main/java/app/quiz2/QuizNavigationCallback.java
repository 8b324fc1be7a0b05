/*
 * Result callback for QuizActivity. Kind 0 takes an Integer and swaps a new QuizFragment into
 * quizcontainer. Once that transaction commits, QuizDelayedTask starts the progress with the
 * Integer on the main thread. Any other kind cancels a running progress animator and refreshes the
 * score.
 */
package app.quiz2;

import android.animation.Animator;

import com.dalvelix.medat2go.QuizActivity;
import com.dalvelix.medat2go.R;
import kotlin.jvm.internal.Intrinsics;

public final class QuizNavigationCallback implements ResultCallback {
    public final int kind;
    public final QuizActivity activity;

    public QuizNavigationCallback(QuizActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {

        switch (this.kind) {
            case 0:
                final Integer value = (Integer) result;
                QuizActivity quizActivity = this.activity;
                androidx.fragment.app.FragmentManager fragmentManager = quizActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                final androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                QuizSessionViewModel quizViewModel = quizActivity.mQuizViewModel;
                if (quizViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mQuizViewModel");
                    throw null;
                }

                // When questionIndex equals 1 the new fragment appears without the custom
                // transition; every other index uses it.
                if (quizViewModel.session.questionIndex != 1) {
                    transaction.setCustomAnimations(2130772021, 2130772025, 0, 0);
                }

                transaction.replace(R.id.quizcontainer, new QuizFragment(), null);
                // runOnCommit holds the task until the transaction has been committed, so
                // startProgress runs after the new fragment is in place.
                transaction.runOnCommit(new QuizDelayedTask(quizActivity, value, 0));
                transaction.commit();
                return;
            default:
                QuizActivity activity = this.activity;
                Animator progressAnimator = activity.getProgressAnimator();
                // Any running progress animation is stopped before updateScore runs; a null
                // animator is skipped.
                if (progressAnimator != null) {
                    progressAnimator.cancel();
                }
                activity.updateScore();
        }
    }

}
