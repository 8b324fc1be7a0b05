/*
 * Immutable holder of the quiz frame's views, passed in by the caller. A field is fixed for the
 * binding's life.
 */
package ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of content_quiz, the quiz screen's frame (QuizActivity). */
public final class ContentQuizBinding {
    /**
     * The frame's root layout; the other views are its descendants.
     */
    public final ConstraintLayout root;
    public final TextView category;
    public final TextView filename;
    public final LinearLayout quizbar;
    public final Button right;
    public final TextView endless;
    public final TextView highscore;
    public final LinearLayout highscorelayout;
    public final ImageView exitbutton;
    public final ProgressBar linearprogress;
    public final LinearLayout progresslayout;

    /**
     * Several parameters share a type (TextView, LinearLayout), so mixing up their order compiles
     * but binds the wrong views. Callers must follow exactly this order.
     */
    public ContentQuizBinding(ConstraintLayout root, TextView category, TextView filename, LinearLayout quizbar,
            Button right, TextView endless, TextView highscore, LinearLayout highscorelayout,
            ImageView exitbutton, ProgressBar linearprogress, LinearLayout progresslayout) {
        this.root = root;
        this.category = category;
        this.filename = filename;
        this.quizbar = quizbar;
        this.right = right;
        this.endless = endless;
        this.highscore = highscore;
        this.highscorelayout = highscorelayout;
        this.exitbutton = exitbutton;
        this.linearprogress = linearprogress;
        this.progresslayout = progresslayout;
    }
}
