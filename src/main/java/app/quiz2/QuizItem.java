package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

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
    * explanation is the only string not passed to Intrinsics.checkNotNullParameter. correct is held apart from the four
    * options, and nothing here ties it to one of them.
    */
   public QuizItem(int id, String question, String correct, String a, String b, String c, String d, String explanation) {
      Intrinsics.checkNotNullParameter(question, "question");
      Intrinsics.checkNotNullParameter(correct, "correct");
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      Intrinsics.checkNotNullParameter(c, "c");
      Intrinsics.checkNotNullParameter(d, "d");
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
