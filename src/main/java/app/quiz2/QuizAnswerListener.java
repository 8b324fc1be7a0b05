/*
 * Both roles work on the fragment's current question. onItemClick uses the question type to choose
 * between toggling a selection mark and grading a single answer. onBind fills a text row and
 * attaches its touch handling.
 */
package app.quiz2;

import slush.listeners.OnBindListener;
import slush.listeners.OnItemClickListener;
import androidx.viewbinding.ViewBindings;
import ui.binding.AnswerRowBinding;
import androidx.core.content.res.ResourcesCompat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Handles taps on answer cards and binds text-only answer rows.
 */
public final class QuizAnswerListener implements OnItemClickListener, OnBindListener {
    public final QuizFragment fragment;

    public QuizAnswerListener(QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        QuizFragment fragment = this.fragment;
        // Taps are ignored while the drawing view is shown.
        if (fragment.drawView.getVisibility() == View.VISIBLE)
            return;
        // Answers of this subtest do not react to taps.
        if("Soziales entscheiden".equals(fragment.question.type))
            return;
        // Toggles the selection at pos, showing a filled circle when selected. selections must
        // hold a Boolean at pos, or unboxing throws.
        if("Emotionen erkennen".equals(fragment.question.type))
        {
            AnswerRowBinding answerRow = AnswerRowBinding.bind(view);
            // For example, a false at pos shows ● and stores true, and tapping again shows ○ and
            // stores false.
            boolean checked = (Boolean) fragment.question.selected.get(pos);
            CharSequence tempLetter;
            if(checked)
            {
                tempLetter = "○";
            }
            else
            {
                tempLetter = "●";
            }
            ((TextView) answerRow.label).setText(tempLetter);
            // The list is updated after the mark is drawn, and showCorrectAnswer is not called for
            // this type.
            fragment.question.selected.set(pos, !checked);
        }
        else
        {
            // A wrong answer gets an overlay on the tapped card and passes its position. A correct
            // one passes -1.
            boolean correct = ((AnswerOption) fragment.question.answers.get(pos)).correct;
            Boolean correctValue = correct;
            AnswerRowBinding answerRow = AnswerRowBinding.bind(view);
            int id;
            if (!correct) {
                Resources res = fragment.getResources();
                // The drawable is looked up with no theme.
                Drawable drawable = ResourcesCompat.getDrawable(res, 2131233567, null);
                FrameLayout overlay = (FrameLayout) answerRow.overlay;
                overlay.setBackground(drawable);
                overlay.setVisibility(View.VISIBLE);
                id = pos;
            } else {
                id = -1;
            }
            // For example, a wrong tap at position 2 shows the overlay and calls
            // showCorrectAnswer(2, false), while a correct tap calls showCorrectAnswer(-1, true).
            fragment.showCorrectAnswer(id, correctValue);
        }
    }

    @Override
    public void onBind(View view, Object answer) {
        String text = (String) answer;
        QuizFragment fragment = this.fragment;
        // The cast needs the row's root view to be a ConstraintLayout; it is used only to install
        // the touch listener.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id reported when a required child view is missing
        int missingId = 2131297294;
        // missingId follows the same pattern: each lookup sets it first, and the first child is
        // only checked for presence.
        if ((TextView) ViewBindings.findChildViewById(view, 2131297294) != null) {
            // missingId always names the lookup that ran last, so the exception below reports the
            // first view that is absent.
            missingId = 2131297295;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297295);
            if (textView != null) {
                textView.setText(text);
                // Every bind installs a new touch listener on the row.
                constraintLayout.setOnTouchListener(new AnswerTouchListener(0, fragment));
                return;
            }
        }
        // Both failures end here: getResourceName turns the id into its resource name for the
        // message, and the method throws NullPointerException instead of returning.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
