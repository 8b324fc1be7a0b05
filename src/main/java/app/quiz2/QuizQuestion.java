/*
 * Holds one question with five answer options a to e, an explanation and a number; unlike
 * CategorizedQuizQuestion it has no field for the correct answer.
 */
package app.quiz2;

public final class QuizQuestion {
   public final int number;
   public final String question;
   public final String a;
   public final String b;
   public final String c;
   public final String d;
   public final String e;
   public final String explanation;

   public QuizQuestion(
         int number,
         String question,
         String a,
         String b,
         String c,
         String d,
         String e,
         String explanation) {
      this.number = number;
      this.question = question;
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.explanation = explanation;
   }
}
