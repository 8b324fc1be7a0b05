/*
 * View holder for one quiz answer row. bind looks up the child views by id once, so adapters avoid
 * repeated findViewById calls per row.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvelix.medat2go.R;

import io.github.kexanie.library.MathView;

/** The views of one quiz answer row (item_quiz_answer). */
public final class AnswerRowBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView answerText;
    public final MathView mathView;
    public final TextView label;
    public final FrameLayout background;
    public final FrameLayout overlay;

    private AnswerRowBinding(View view) {
        // root and container are the same view. The row's root view must be a ConstraintLayout, or
        // the cast throws ClassCastException.
        root = container = (ConstraintLayout) view;
        // findViewById returns null for an id missing from the inflated layout, so a field can be
        // null if the layout lacks that view.
        answerText = view.findViewById(R.id.answer_text);
        mathView = view.findViewById(R.id.answer_math);
        label = view.findViewById(R.id.answer_label);
        background = view.findViewById(R.id.answer_label_background);
        overlay = view.findViewById(R.id.answer_overlay);
    }

    /**
     * The only way to create the binding, since the constructor is private. It must receive the
     * row's root view.
     */
    public static AnswerRowBinding bind(View view) {
        return new AnswerRowBinding(view);
    }
}
