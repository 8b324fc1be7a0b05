package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A flashcard with a front and a back text.
 */
public final class Flashcard2 {
    /** ID */
    public final int cardId;

    /** Category */
    public final String category;

    /** The text of the flashcard's front side */
    public final String front;

    /** The text of the flashcard's back side */
    public final String back;

    public final int level;

    public final boolean learned;

    public final String note;

    /**
     * cat2 is handed to Intrinsics.checkNotNullParameter under the name "cat_2" and then dropped. note is not passed
     * there, so it may be null.
     */
    public Flashcard2(int id, String cat, String cat2, String frontText, String backText, int level, boolean learned, String note) {
        Intrinsics.checkNotNullParameter(cat, "cat");
        Intrinsics.checkNotNullParameter(cat2, "cat_2");
        Intrinsics.checkNotNullParameter(frontText, "text_front");
        Intrinsics.checkNotNullParameter(backText, "text_back");
        this.cardId = id;
        this.category = cat;
        this.front = frontText;
        this.back = backText;
        this.level = level;
        this.learned = learned;
        this.note = note;
    }
}
