/*
 * Returns the shared AnswerSerializer singleton, the same instance on every call.
 */
package app.quiz2;

import kotlinx.serialization.KSerializer;

public final class AnswerSerializerProvider {
   public final KSerializer serializer() {
      return AnswerSerializer.INSTANCE;
   }
}
