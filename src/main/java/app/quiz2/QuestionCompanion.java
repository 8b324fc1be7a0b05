/*
 * Returns the shared QuestionSerializer instance for kotlinx.serialization.
 */
package app.quiz2;

import kotlinx.serialization.KSerializer;

public final class QuestionCompanion {
    public final KSerializer serializer() {
        return QuestionSerializer.INSTANCE;
    }
}
