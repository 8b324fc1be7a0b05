package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

/** A question with three options of which one is correct. */
public final class ThreeOptionQuestion {
    public final int questionId;
    public final String question;
    public final String correctAnswer;
    public final String optionA;
    public final String optionB;
    public final String optionC;
    public final String explanation;

    /**
     * Question, correct answer and the three options go through Intrinsics.checkNotNullParameter with their parameter
     * names. Explanation does not, so nothing here keeps it from being null.
     */
    public ThreeOptionQuestion(int id, String question, String correct, String a, String b, String c, String explanation) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(correct, "correct");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        this.questionId = id;
        this.question = question;
        this.correctAnswer = correct;
        this.optionA = a;
        this.optionB = b;
        this.optionC = c;
        this.explanation = explanation;
    }
}
