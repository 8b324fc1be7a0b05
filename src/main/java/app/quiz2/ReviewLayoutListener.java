/*
 * Runs work after a view has been laid out, with kind choosing the owner type and the branch. Only
 * kind 0 does anything: on the quiz fragment's first layout it hides the submit button and
 * restores the current question, either by refilling the answers with the saved selection or by
 * clicking the correct answer. Any other kind matches no case and does nothing.
 */
package app.quiz2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * One global-layout listener shared by several owners. kind decides which cast and branch apply to
 * target.
 */
public final class ReviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public ReviewLayoutListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                QuizFragment quizFragment = (QuizFragment) obj;
                // Unregisters first, so kind 0 runs once, on the first layout of the quiz view.
                quizFragment.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // INVISIBLE: the button is hidden but keeps its space.
                quizFragment.submitButton.setVisibility(View.INVISIBLE);
                Question current = quizFragment.viewModel.session.currentQuestion;
                // Throws when the session has no current question, before any answer is restored.
                Intrinsics.checkNotNullExpressionValue(current, "getCurrentQuestion(...)");
                String str = current.type;
                // getClass() throws when type is null, so a question without a type fails here and
                // not inside equals.
                str.getClass();
                // The type is matched as an exact string; any other text, even in a different
                // case, takes the click branch below.
                if (str.equals("Emotionen erkennen")) {
                    Question question = quizFragment.question;
                    quizFragment.updateAnswers(question.answers, question.selected);
                } else if (str.equals("Soziales entscheiden")) {
                    Question question2 = quizFragment.question;
                    // This type restores from shuffledAnswers rather than answers.
                    quizFragment.updateAnswers(question2.shuffledAnswers, question2.selected);
                } else {
                    ViewGroup viewGroup = quizFragment.answersRecycler;
                    Question current2 = quizFragment.viewModel.session.currentQuestion;
                    Intrinsics.checkNotNullExpressionValue(current2, "getCurrentQuestion(...)");
                    // Clicks the answer at correctIndex. That index must be a current child of
                    // answersRecycler, because getChildAt returns null outside the range.
                    viewGroup.getChildAt(current2.correctIndex).callOnClick();
                    return;
                }
                break;
        }
    }
}
