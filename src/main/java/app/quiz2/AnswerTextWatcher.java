/*
 * Gives live right-or-wrong feedback while the user types a math quiz answer. Only
 * afterTextChanged acts: it shows the feedback frame, parses the text as an integer, and compares
 * it with the expected value in a DoubleRef that MathQuizFragment fills when it draws the
 * question. The frame then gets a positive or negative background, or is hidden when the field is
 * empty.
 */
package app.quiz2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dalvelix.medat2go.R;
import androidx.core.content.res.ResourcesCompat;

public final class AnswerTextWatcher implements TextWatcher {
    /**
     * Shared holder written by setupQuiz; read on every keystroke, never written here.
     */
    public final kotlin.jvm.internal.Ref.DoubleRef answer;

    public final MathQuizFragment fragment;

    public final ui.binding.MathQuizBinding binding;

    public AnswerTextWatcher(ui.binding.MathQuizBinding binding, kotlin.jvm.internal.Ref.DoubleRef answer, MathQuizFragment fragment) {
        this.binding = binding;
        this.answer = answer;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ui.binding.MathQuizBinding binding = this.binding;
        ((FrameLayout) binding.feedbackFrame).setVisibility(View.VISIBLE);

        // toIntOrNull yields null for text such as "12a" or "3.5", which then counts as wrong.
        Integer parsedAnswer = kotlin.text.StringsKt.toIntOrNull(
                String.valueOf(editable)
        );

        // Truncates the double; setupQuiz only accepts whole results, so 42.0 becomes 42 with no
        // loss.
        int expected = (int) this.answer.element;
        Fragment fragment = this.fragment;
        // parsedAnswer is unboxed, so the comparison is numeric rather than by reference.
        if (parsedAnswer == null || parsedAnswer != expected) {
            // Empty or null text makes the frame invisible but keeps its layout space, so
            // clearing the field doesn't flag a wrong answer.
            if (editable != null && editable.length() != 0) {
                View frame = (FrameLayout) binding.feedbackFrame;
                Drawable background = ResourcesCompat.getDrawable(
                        fragment.getResources(), R.drawable.feedback_negative, null
                );
                frame.setBackground(background);
            } else {
                ((FrameLayout) binding.feedbackFrame).setVisibility(View.INVISIBLE);
            }
        } else {
            View frame = (FrameLayout) binding.feedbackFrame;
            Resources resources = fragment.getResources();
            Drawable background = ResourcesCompat.getDrawable(
                    resources, R.drawable.feedback_positive, null
            );
            frame.setBackground(background);
        }

    }

    /**
     * Intentionally empty; feedback depends only on the final text.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count,
                                        int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
