package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionDraft {
    public final int index;
    public final String question;
    public final String topic;
    public final String firstAnswer;
    public final String secondAnswer;
    public final String thirdAnswer;
    public final String hint;
    public final String type;

    /**
     * Only question and the three answers are checked. topic, hint and type are stored as given
     * and may be null.
     */
    public QuestionDraft(int index, String question, String topic, String a, String b, String c, String hint, String type) {
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        this.index = index;
        this.question = question;
        this.topic = topic;
        this.firstAnswer = a;
        this.secondAnswer = b;
        this.thirdAnswer = c;
        this.hint = hint;
        this.type = type;
    }
}
