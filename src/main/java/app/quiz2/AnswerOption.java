/*
 * Holds one answer choice: its text, whether it is correct and its points, with a second
 * constructor used when deserializing.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class AnswerOption {
    public static final AnswerSerializerProvider Companion = new AnswerSerializerProvider();
    public final String answer;
    public final boolean correct;
    public final int points;

    public AnswerOption(int points, String answer, boolean correct) {
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.answer = answer;
        this.correct = correct;
        this.points = points;
    }

    public AnswerOption(int seenFields, int points, String answer, boolean correct) {
        // Bits 0 to 2 of seenFields mark the three serialized fields. All three must be set, or
        // the missing-field exception is thrown against the answer descriptor.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, AnswerSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.answer = answer;
        this.correct = correct;
        this.points = points;
    }
}
