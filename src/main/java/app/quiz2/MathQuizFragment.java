/*
 * Shows a random arithmetic question and checks the typed answer as it changes. onCreateView
 * inflates the layout, looks up each required child view, fails with a NullPointerException naming
 * the first missing ID, fills a MathQuizBinding and calls setupQuiz. setupQuiz picks a
 * QuestionTemplate at random, draws operands until the result meets its constraints, shows the
 * question, hides the feedback frame, swaps in a new AnswerTextWatcher sharing the answer, and
 * wires the submit button to a CardClickListener.
 */
package app.quiz2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ui.binding.MathQuizBinding;
import com.dalvelix.medat2go.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.PlatformRandomKt;
import kotlin.random.Random;
import androidx.viewbinding.ViewBindings;

public final class MathQuizFragment extends Fragment {
    // The one watcher on the answer field; each new question replaces it.
    private AnswerTextWatcher watcher;

    public final void setupQuiz(MathQuizBinding binding) {
        // Template index comes from a java.util.Random view of Random.Default; nextInt's bound is
        // exclusive.
        QuestionTemplate template = (QuestionTemplate) QuestionTemplate.ENTRIES.get(
                PlatformRandomKt.asJavaRandom(Random.Default).nextInt(QuestionTemplate.ENTRIES.d())
        );

        // The watcher holds this same DoubleRef, so it sees the answer from the loop's final,
        // accepted draw.
        kotlin.jvm.internal.Ref.DoubleRef answerRef = new kotlin.jvm.internal.Ref.DoubleRef();
        double answer;
        int val1;
        int val2;
        // Draw operands until the result is a whole number in 0..999 that differs from both operands.
        do {
            Random random = Random.Default;
            // nextInt(1, 100) excludes the upper bound, so operands run from 1 to 99.
            val1 = random.nextInt(1, 100);
            val2 = random.nextInt(1, 100);
            // A result of 3.5 fails the whole-number test, and operands 5 and 5 are rejected by
            // the last condition whatever the result; a result of 0 can never equal an operand,
            // since operands start at 1.
            answer = ((Number) template.operation.invoke((double) val1, (double) val2)).doubleValue();
            answerRef.element = answer;
        } while (answer % 1 != 0.0D
                || answer < 0.0D
                || answer > 999.0D
                || answer == (double) val1
                || answer == (double) val2
                || (double) val2 == (double) val1);

        // Produces text such as "12 + 7", using the template's symbol between the operands.
        String question = val1 + " " + template.symbol + " " + val2;
        ((TextView) binding.questionText).setText(question);

        ((FrameLayout) binding.feedbackFrame).setVisibility(View.INVISIBLE);

        // Removing the previous watcher matters: otherwise each earlier watcher would keep
        // comparing against its own old answer and overwrite the feedback background.
        if (watcher != null) ((AppCompatEditText) binding.answerInput).removeTextChangedListener(watcher);
        ((AppCompatEditText) binding.answerInput).addTextChangedListener(
                watcher = new AnswerTextWatcher(binding, 
                        answerRef, 
                        this)
        );

        // setOnClickListener replaces any listener from an earlier question, so only one is
        // active.
        CardClickListener listener = new CardClickListener(binding, this, binding, 1);
        ((Button) binding.submitButton).setOnClickListener(listener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment host attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_math_quiz, container, false);
        // id always holds the ID being checked, so the error message names the first view that is
        // missing.
        int id = R.id.answer_input;
        AppCompatEditText answerInput = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
        if (answerInput != null) {
            id = R.id.question_text;
            TextView questionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (questionText != null) {
                id = R.id.question_view;
                TextView questionView = (TextView) ViewBindings.findChildViewById(view, id);
                if (questionView != null) {
                    id = R.id.quiz_input;
                    ConstraintLayout quizInput = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (quizInput != null) {
                        id = R.id.submit_button;
                        Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
                        if (submitButton != null) {
                            id = R.id.view;
                            ConstraintLayout viewContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (viewContainer != null) {
                                id = R.id.view2;
                                FrameLayout feedbackFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (feedbackFrame != null) {
                                    id = R.id.view3;
                                    TextView view3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (view3 != null) {
                                        // questionView, quizInput, viewContainer and view3 must
                                        // exist but are not stored in the binding.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        MathQuizBinding binding = new MathQuizBinding();
                                        binding.answerInput = answerInput;
                                        binding.questionText = questionText;
                                        binding.submitButton = submitButton;
                                        binding.feedbackFrame = feedbackFrame;
                                        setupQuiz(binding);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message reads "Missing required view with ID: " followed by the resource's full
        // name.
        String missingId = view.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(
                missingId
        );
        throw new NullPointerException(message);
    }
}
