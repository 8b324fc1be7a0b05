/*
 * Routes taps on QuizFragment's controls by an action code fixed at construction. Codes 0, 1 and
 * every unlisted code toggle the drawing view. The other codes advance to the next question, clear
 * the drawing, submit the selected answers, open the explanation dialog, or shuffle the letters of
 * the question text.
 */
package app.quiz2;

import android.view.View;

import com.dalvelix.medat2go.R;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

import app.quiz.QuizHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class QuizFragmentClickListener implements View.OnClickListener {
    public final QuizFragment fragment;

    public QuizFragmentClickListener(QuizFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.toggleDrawView();
                break;
            case 1:
                this.fragment.toggleDrawView();
                break;
            case 2:
                // The listener removes itself after advancing, so a second tap on the same view
                // cannot move on another question.
                this.fragment.viewModel.session.showNextQuestion();
                view.setOnClickListener(null);
                break;
            case 3:
                this.fragment.drawView.clear();
                break;
            case 4:
                QuizFragment quizFragment = this.fragment;
                Question question = quizFragment.question;
                // The answers and current selection are passed before the submit button is hidden,
                // and the hidden button can no longer be tapped.
                quizFragment.updateAnswers(question.answers, question.selected);
                // INVISIBLE keeps the button's space in the layout.
                quizFragment.submitButton.setVisibility(View.INVISIBLE);
                break;
            case 5:
                this.fragment.showExplanationDialog();
                break;
            case 6:
                QuizFragment current = this.fragment;
                // GONE: the skip button also gives up its space.
                current.skipButton.setVisibility(View.GONE);
                Question currentQuestion = current.question;
                // The shuffled text replaces question.text, so it stays on the question object and
                // is what bodyText shows. The skip button is gone afterwards, so a given button
                // shuffles only once.
                String shuffled = QuizHelpers.shuffleWordLetters(currentQuestion.text);
                Intrinsics.checkNotNullParameter(shuffled, "<set-?>");
                currentQuestion.text = shuffled;
                current.bodyText.setText(current.question.text);
                ThemedToggleButtonGroup toggleGroup = current.toggleGroup;
                View found = toggleGroup.findViewById(R.id.singleer_button);
                Intrinsics.checkExpressionValueIsNotNull(found, "findViewById<ThemedButton>(id)");
                ThemedButton button = (ThemedButton) found;
                toggleGroup.x(button, button.getBtnWidth() / 2, button.getBtnHeight() / 2);
                break;
            default:
                this.fragment.toggleDrawView();
                break;
        }

    }
    public final int action;

}
