/*
 * Holds one question. The constructor checks the required texts, then copies all nine arguments
 * into public final fields that never change afterwards.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable multiple-choice question with five options and a difficulty level.
 */
public final class EeQuestion {
    public final String question;
    /**
     * Kept as a separate string; nothing here ties it to one of optionA to optionE, so matching
     * the correct answer is up to whoever reads these fields.
     */
    public final String correct;
    public final String optionA;
    public final String optionB;
    public final String optionC;
    public final String optionD;
    public final String optionE;
    public final String explanation;
    /**
     * Stored as given; no range is checked.
     */
    public final int level;

    public EeQuestion(int level, String question, String correct,
                         String optionA, String optionB, String optionC, String optionD,
                         String optionE, String explanation) {
        // Every text field except the explanation is checked, so only the explanation may be null.
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(correct, "correct");
        Intrinsics.checkNotNullParameter(optionA, "a");
        Intrinsics.checkNotNullParameter(optionB, "b");
        Intrinsics.checkNotNullParameter(optionC, "c");
        Intrinsics.checkNotNullParameter(optionD, "d");
        Intrinsics.checkNotNullParameter(optionE, "e");
        this.level = level;
        this.question = question;
        this.correct = correct;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.optionE = optionE;
        this.explanation = explanation;
    }
}
