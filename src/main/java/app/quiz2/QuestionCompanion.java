package app.quiz2;

public final class QuestionCompanion {
    /**
     * Always returns the shared QuestionSerializer instance.
     */
    public final a4.a_2 serializer() {
        return QuestionSerializer.INSTANCE;
    }
}
