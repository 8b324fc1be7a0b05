/*
 * Starts a drag from the first finger-down on a letter chip rather than after a long press.
 * Nothing happens while letterTouchHelper is null, or for other kinds.
 */
package app.quiz2;

import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 0: touching a Wortflüssigkeit letter chip starts dragging it at once, so the letters can be
 * rearranged on the notes area.
 */
public final class AnswerTouchListener implements View.OnTouchListener {
    private final int kind;
    private final QuizFragment fragment;

    public AnswerTouchListener(int kind, QuizFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 0 && event.getActionMasked() == MotionEvent.ACTION_DOWN && fragment.letterTouchHelper != null) {
            fragment.letterTouchHelper.startDrag(fragment.letterRecycler.getChildViewHolder(view));
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
