/*
 * Implements two unrelated callbacks over the same three fields. onBind fills one answer row: it
 * hides rows with an empty answer and sends text containing a backslash or a closing tag to the
 * math view. It also sets the label from the label list, overrides that label for two question
 * types, and sizes the row to a fifth of the answers list. execute schedules a target on the
 * upload task's scheduler.
 */
package app.quiz2;

import slush.listeners.OnBindListener;
import ui.binding.AnswerRowBinding;
import guard.GuardedBlock;
import io.github.kexanie.library.MathView;
import transport.TransportTarget;
import upload.UploadTask;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

/**
 * bind reads first as QuizFragment and second as the label list; execute reads them as upload
 * task and transport target.
 */
public final class ListItemBinder implements GuardedBlock, OnBindListener {
    public final Object first;
    public final Object second;
    public final int number;

    public ListItemBinder(Object first, int number, Object second) {
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public void onBind(View view, Object item) {
        AnswerOption option = (AnswerOption) item;
        QuizFragment fragment = (QuizFragment) first;
        AnswerRowBinding answerRow = AnswerRowBinding.bind(view);
        boolean empty = option.answer.isEmpty();
        ConstraintLayout root = (ConstraintLayout) answerRow.root;
        // INVISIBLE keeps the empty row's slot, and the label and height below are still set for
        // it.
        if (empty) {
            root.setVisibility(View.INVISIBLE);
        } else {
            root.setVisibility(View.VISIBLE);
            TextView answerText = (TextView) answerRow.answerText;
            // formulas and markup are rendered by the math view
            if (option.answer.contains("\\") || option.answer.contains("</")) {
                answerText.setVisibility(View.GONE);
                MathView mathView = (MathView) answerRow.mathView;
                mathView.setText(option.answer);
                mathView.setVisibility(View.VISIBLE);
            } else {
                answerText.setText(option.answer);
                answerText.setVisibility(View.VISIBLE);
                ((MathView) answerRow.mathView).setVisibility(View.GONE);
            }
        }

        // The index is the option's place in the question's answers, found by equals. The option
        // must be in that list, because indexOf gives -1 otherwise and get(-1) throws. Equal
        // options share the first one's label.
        CharSequence letter = ((List<CharSequence>) second).get(fragment.question.answers.indexOf(option));
        TextView label = (TextView) answerRow.label;
        label.setText(letter);
        // For these two question types, the letter just set is replaced by a fixed symbol in one
        // resource color.
        if ("Soziales entscheiden".equals(fragment.question.type))
        {
            label.setText("⋮⋮");
            label.setTextColor(fragment.getResources().getColor(2131099711));
        }
        if ("Emotionen erkennen".equals(fragment.question.type))
        {
            label.setText("○");
            label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 36);
            label.setTextColor(fragment.getResources().getColor(2131099711));
        }
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Five rows fill the list height minus number * 5 pixels: a 1000 px list with number 4
        // gives (1000 - 20) / 5 = 196 px per row.
        params.height = (fragment.answersRecycler.getHeight() - number * 5) / 5;
        root.setLayoutParams(params);
    }

    @Override
    public Object execute() {
        ((UploadTask) first).scheduler.schedule((TransportTarget) second, number + 1, false);
        return null;
    }
}
