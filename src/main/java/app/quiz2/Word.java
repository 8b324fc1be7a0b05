/*
 * Holds a word's text with an integer level; constructing it with a null word throws.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

public final class Word {
    public final int level;
    public final String text;
    public Word(String word, int level) {
        Intrinsics.checkNotNullParameter(word, "word");
        this.level = level;
        this.text = word;
    }
}
