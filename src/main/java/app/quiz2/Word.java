package app.quiz2;

/**
 * Immutable pair of a word's text and its level.
 */
public final class Word {
    public final int level;
    public final String text;
    public Word(String word, int level) {
        L3.h_2.f(word, "word");
        this.level = level;
        this.text = word;
    }
}
