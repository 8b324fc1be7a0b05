/*
 * Exercises the arithmetic drill in QuizActivity, started with the Rechentrainer extra. solve
 * parses the displayed question and computes its answer, and typing wrong and right values checks
 * that the feedback view's background switches between the negative and positive drawables as the
 * text changes. Submitting must clear the input, hide the feedback and show a new question that
 * can be solved the same way. settle advances the main looper so fragment setup and the
 * post-submit update have run.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.quiz2.MathQuizFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the arithmetic drill ("Rechentrainer"). */
@RunWith(RobolectricTestRunner.class)
public class DrillTest {

    /** A question "a op b"; the typed answer gets live feedback; submit brings the next question. */
    @Test
    public void drillGivesFeedbackAndNextQuestion() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("which", "Rechentrainer");
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
        settle();
        // The drill fragment is hosted in quizcontainer; its view holds the question, input and
        // feedback widgets.
        View root = ((MathQuizFragment) activity.getSupportFragmentManager().findFragmentById(R.id.quizcontainer)).requireView();
        TextView question = root.findViewById(R.id.question_text);
        EditText input = root.findViewById(R.id.answer_input);
        View feedback = root.findViewById(R.id.view2);
        assertEquals(View.INVISIBLE, feedback.getVisibility());

        int answer = solve(question.getText().toString());
        // One above the right answer is always wrong; the feedback updates on the text change
        // itself, with no looper idling between typing and checking.
        input.setText(String.valueOf(answer + 1));
        assertEquals(View.VISIBLE, feedback.getVisibility());
        assertTrue(same(feedback.getBackground(), R.drawable.feedback_negative));
        input.setText(String.valueOf(answer));
        assertTrue(same(feedback.getBackground(), R.drawable.feedback_positive));

        root.findViewById(R.id.submit_button).performClick();
        settle();
        // Submitting empties the input and hides the feedback before the next question is typed.
        assertEquals("", input.getText().toString());
        assertEquals(View.INVISIBLE, feedback.getVisibility());
        int next = solve(question.getText().toString());
        input.setText(String.valueOf(next));
        assertTrue(same(feedback.getBackground(), R.drawable.feedback_positive));
        assertFalse(activity.isFinishing());
    }

    /**
     * Three rounds of 400 ms, 1.2 s of scheduled main-looper time, enough for the delays the drill
     * posts after setup or submit.
     */
    private static void settle() {
        for (int i = 0; i < 3; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** "12 + 7" and the like, with the drill's symbols. */
    static int solve(String question) {
        String[] parts = question.split(" ");
        assertEquals(question, 3, parts.length);
        double a = Double.parseDouble(parts[0]), b = Double.parseDouble(parts[2]);
        double result;
        switch (parts[1]) {
            case "+": result = a + b; break;
            case "−": result = a - b; break;
            case "·": result = a * b; break;
            case ":": result = a / b; break;
            default: throw new AssertionError(question);
        }
        assertEquals(question, 0.0, result % 1, 0.0);
        assertNotEquals(question, a, b);
        return (int) result;
    }

    /**
     * Drawables loaded from the same resource share one ConstantState, so comparing the states
     * tells which resource the background came from without pixel checks.
     */
    private static boolean same(Drawable drawable, int id) {
        Drawable expected = ResourcesCompat.getDrawable(RuntimeEnvironment.getApplication().getResources(), id, null);
        return drawable != null && drawable.getConstantState() == expected.getConstantState();
    }
}
