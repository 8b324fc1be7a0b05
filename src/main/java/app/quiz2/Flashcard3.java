package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

public final class Flashcard3 {
   public final int id;
   public final String category;
   public final String textFront;
   public final String textBack;
   public final int box;
   public final boolean starred;
   public final String comment;

   /**
    * cat_2 goes to Intrinsics.checkNotNullParameter like the other strings but is never stored. comment is the one string
    * not passed there.
    */
   public Flashcard3(int id, String category, String cat_2, String text_front, String text_back, int box, boolean starred, String comment) {
      Intrinsics.checkNotNullParameter(category, "cat");
      Intrinsics.checkNotNullParameter(cat_2, "cat_2");
      Intrinsics.checkNotNullParameter(text_front, "text_front");
      Intrinsics.checkNotNullParameter(text_back, "text_back");
      this.id = id;
      this.category = category;
      this.textFront = text_front;
      this.textBack = text_back;
      this.box = box;
      this.starred = starred;
      this.comment = comment;
   }
}
