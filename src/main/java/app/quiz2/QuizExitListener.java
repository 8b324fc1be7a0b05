/*
 * Click listener that closes the QuizActivity. Actions 0 and 1 only finish it, while any other
 * action first ends the quiz session held by mQuizViewModel.
 */
package app.quiz2;

import android.view.View;

import com.dalvelix.medat2go.QuizActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QuizExitListener implements View.OnClickListener {
    public final int action;
    public final QuizActivity activity;

    public QuizExitListener(QuizActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuizActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                activity.finish();
                return;
            }
            default: {
                // The session is ended before finish. A missing mQuizViewModel throws before
                // either step, so the activity stays open.
                QuizSessionViewModel quizViewModel = activity.mQuizViewModel;
                if (quizViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mQuizViewModel");
                    throw null;
                }
                quizViewModel.session.end();
                activity.finish();
                return;
            }
        }
    }
}
