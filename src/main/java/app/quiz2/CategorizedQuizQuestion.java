/*
 * Holds one multiple-choice question with four answer options a to d, the correct answer as a
 * string, an explanation and a number.
 */
package app.quiz2;

public final class CategorizedQuizQuestion {
   public final int number;
   public final String question;
   /**
    * correct is kept apart from a to d as a plain string; nothing here checks that it matches one
    * of them.
    */
   public final String correct;
   public final String a;
   public final String b;
   public final String c;
   public final String d;
   public final String explanation;

   public CategorizedQuizQuestion(
         int number,
         String question,
         String correct,
         String a,
         String b,
         String c,
         String d,
         String explanation,
         String cat) {
      this.number = number;
      this.question = question;
      this.correct = correct;
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.explanation = explanation;
   }
}
