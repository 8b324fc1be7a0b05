/*
 * Immutable data holder for one flashcard. The constructor rejects a null front, back, subject or
 * category through Kotlin null checks, reporting the last two under the names fach and cat. The
 * tag may be null, and the ints and the boolean are stored unchecked.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

public final class Flashcard4 {
    public final int cardId;
    public final String front;
    public final String back;
    public final String subject;
    public final String category;
    public final int priority;
    public final boolean starred;
    public final String tag;

    public Flashcard4(int cardId, String front, String back, String subject, String category, int priority, boolean starred, String tag) {
        Intrinsics.checkNotNullParameter(front, "front");
        Intrinsics.checkNotNullParameter(back, "back");
        Intrinsics.checkNotNullParameter(subject, "fach");
        Intrinsics.checkNotNullParameter(category, "cat");
        this.cardId = cardId;
        this.front = front;
        this.back = back;
        this.subject = subject;
        this.category = category;
        this.priority = priority;
        this.starred = starred;
        this.tag = tag;
    }
}
