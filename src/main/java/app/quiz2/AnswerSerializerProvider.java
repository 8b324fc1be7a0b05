package app.quiz2;

public final class AnswerSerializerProvider {
   /**
    * Always returns the one shared instance; no serializer is created per call.
    */
   public final a4.a_2 serializer() {
      return AnswerSerializer.INSTANCE;
   }
}
