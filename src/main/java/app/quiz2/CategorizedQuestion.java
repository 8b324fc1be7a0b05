package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

/** A question with four options of which one is correct. */
public final class CategorizedQuestion {
    public final int questionId;
    public final String question;
    public final String correctAnswer;
    public final String optionA;
    public final String optionB;
    public final String optionC;
    public final String optionD;
    public final String explanation;

    /**
     * This has the same shape as FourOptionQuestion. cat is only handed to Intrinsics.checkNotNullParameter and then
     * dropped, while explanation skips that call and may be null.
     */
    public CategorizedQuestion(int id, String question, String correct, String a, String b, String c, String d, String explanation, String cat) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(correct, "correct");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(d, "d");
        Intrinsics.checkNotNullParameter(cat, "cat");
        this.questionId = id;
        this.question = question;
        this.correctAnswer = correct;
        this.optionA = a;
        this.optionB = b;
        this.optionC = c;
        this.optionD = d;
        this.explanation = explanation;
    }
}
