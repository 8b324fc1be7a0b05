package app.quiz2;

public final class QuizItem {
   public final int id;
   public final String question;
   public final String correct;
   public final String optionA;
   public final String optionB;
   public final String optionC;
   public final String optionD;
   public final String explanation;

   /**
    * explanation is the only string not passed to L3.h_2.f. correct is held apart from the four
    * options, and nothing here ties it to one of them.
    */
   public QuizItem(int id, String question, String correct, String a, String b, String c, String d, String explanation) {
      L3.h_2.f(question, "question");
      L3.h_2.f(correct, "correct");
      L3.h_2.f(a, "a");
      L3.h_2.f(b, "b");
      L3.h_2.f(c, "c");
      L3.h_2.f(d, "d");
      this.id = id;
      this.question = question;
      this.correct = correct;
      this.optionA = a;
      this.optionB = b;
      this.optionC = c;
      this.optionD = d;
      this.explanation = explanation;
   }
}
