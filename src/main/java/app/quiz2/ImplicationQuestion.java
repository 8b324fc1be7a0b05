/*
 * Immutable holder for one implication question: four answer texts in fixed slots, the conclusion,
 * an explanation and an index, all set once in the constructor.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

public final class ImplicationQuestion {
    /**
     * Stored as given; nothing checks it against the table or other rows.
     */
    public final int index;
    public final String question;
    public final String conclusion;
    /**
     * The four answers keep the order of the constructor's a to d arguments.
     */
    public final String firstAnswer;
    public final String secondAnswer;
    public final String thirdAnswer;
    public final String fourthAnswer;
    public final String explanationText;

    /**
     * A row of the table imp. Only question and the three answers are checked. conclusion (the correct
     * answer), fourthAnswer and explanationText are stored as given and may be null.
     */
    public ImplicationQuestion(int index, String question, String conclusion, String a, String b, String c, String d, String explanationText) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        this.index = index;
        this.question = question;
        this.conclusion = conclusion;
        this.firstAnswer = a;
        this.secondAnswer = b;
        this.thirdAnswer = c;
        this.fourthAnswer = d;
        this.explanationText = explanationText;
    }
}
