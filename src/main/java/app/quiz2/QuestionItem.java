/*
 * Immutable multiple-choice item holding a question, its correct answer, four other answers and an
 * optional hint.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionItem {
    public final int index;
    public final String question;
    public final String correctAnswer;
    public final String optionA;
    public final String optionB;
    public final String optionC;
    public final String optionD;
    public final String hint;

    public QuestionItem(
            int index,
            String question,
            String correctAnswer,
            String wrongAnswer1,
            String wrongAnswer2,
            String wrongAnswer3,
            String wrongAnswer4,
            String hint,
            String category) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(correctAnswer, "correct");
        Intrinsics.checkNotNullParameter(wrongAnswer1, "a");
        Intrinsics.checkNotNullParameter(wrongAnswer2, "b");
        Intrinsics.checkNotNullParameter(wrongAnswer3, "c");
        Intrinsics.checkNotNullParameter(wrongAnswer4, "d");
        // category must be non-null but is not stored. hint is the only text argument left
        // unchecked, so it may be null.
        Intrinsics.checkNotNullParameter(category, "cat");
        this.index = index;
        this.question = question;
        this.correctAnswer = correctAnswer;
        // The four wrong answers map in order to optionA through optionD, so none of the four
        // options holds the correct answer.
        this.optionA = wrongAnswer1;
        this.optionB = wrongAnswer2;
        this.optionC = wrongAnswer3;
        this.optionD = wrongAnswer4;
        this.hint = hint;
    }
}
