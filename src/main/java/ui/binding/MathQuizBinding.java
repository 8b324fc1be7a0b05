/*
 * A plain mutable holder: all four fields start null and are typed Object, so readers must cast
 * them.
 */
package ui.binding;

/** The views of fragment_math_quiz that the arithmetic drill works with. */
public final class MathQuizBinding {
    public Object answerInput;
    public Object questionText;
    public Object submitButton;
    public Object feedbackFrame;
}
