/*
 * Immutable flash-card value holding a position, a category, front and back text, a count, a flag
 * and an optional tag.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

public final class FlashCard {
    public final int position;
    public final String category;
    public final String frontText;
    public final String backText;
    public final int count;
    public final boolean flagged;
    public final String tag;

    public FlashCard(
            int position,
            String category,
            String categoryName,
            String frontText,
            String backText,
            int count,
            boolean flagged,
            String tag) {
        Intrinsics.checkNotNullParameter(category, "cat");
        // categoryName must be non-null like the other text arguments but is not stored. tag is
        // the only text argument left unchecked, so it may be null.
        Intrinsics.checkNotNullParameter(categoryName, "cat_2");
        Intrinsics.checkNotNullParameter(frontText, "text_front");
        Intrinsics.checkNotNullParameter(backText, "text_back");
        this.position = position;
        this.category = category;
        this.frontText = frontText;
        this.backText = backText;
        this.count = count;
        this.flagged = flagged;
        this.tag = tag;
    }
}
