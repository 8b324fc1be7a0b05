/*
 * Immutable row holder whose constructor shifts its arguments by one field.
 */
package app.quiz2;

/**
 * Row of the table zf (number sequences). optionA is the right answer and optionB to optionD are
 * wrong ones; when no answer is right, correct is NULL and the fourth wrong one,
 * replacementOption, takes optionA's place.
 */
public final class ZfQuestion {
    public final int id;
    public final String question;
    public final String optionA;
    public final String optionB;
    public final String optionC;
    public final String optionD;
    public final String replacementOption;
    public final String explanation;

    /**
     * Each argument goes one field over: correct to optionA, a to optionB, b to optionC, c to
     * optionD and d to replacementOption, so callers pass them in parameter order, not field
     * order.
     */
    public ZfQuestion(int id, String question, String correct, String a, String b, String c, String d, String explanation) {
        this.id = id;
        this.question = question;
        this.optionA = correct;
        this.optionB = a;
        this.optionC = b;
        this.optionD = c;
        this.replacementOption = d;
        this.explanation = explanation;
    }
}
