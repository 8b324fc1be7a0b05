/*
 * Holds one flashcard: its number, category, front and back text, a level, a learned flag and a
 * tag, all fixed at construction.
 */
package app.quiz2;

public final class Flashcard {
   public final int number;
   public final String category;
   public final String textFront;
   public final String textBack;
   /**
    * The fields are final, so changing a card's level or learned state means building a new
    * Flashcard.
    */
   public final int level;
   public final boolean learned;
   public final String tag;

   public Flashcard(
         int number,
         String cat,
         String cat_2,
         String textFront,
         String textBack,
         int level,
         boolean learned,
         String tag) {
      this.number = number;
      this.category = cat;
      this.textFront = textFront;
      this.textBack = textBack;
      this.level = level;
      this.learned = learned;
      this.tag = tag;
   }
}
