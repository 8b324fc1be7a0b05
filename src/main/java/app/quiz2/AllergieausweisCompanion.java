package app.quiz2;

public final class AllergieausweisCompanion {
    /**
     * Returns the existing AllergieausweisSerializer.INSTANCE instead of creating a serializer per
     * call.
     */
    public final a4.a_2 serializer() {
        return AllergieausweisSerializer.INSTANCE;
    }
}
