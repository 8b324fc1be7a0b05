/*
 * Picks one of two orderings by kind for a sortedWith call. Both use Kotlin's compareValues, which
 * puts null before non-null. Kind 3 needs mutually Comparable elements, and other kinds need
 * AnswerOption elements, or the cast throws.
 */
package app.quiz2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The order of a sortedWith: kind 3 orders values by their natural order (letters), every other kind
 * orders answers by points.
 */
public final class AnswerComparator implements Comparator<Object> {
    private final int kind;

    public AnswerComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object first, Object second) {
        if (kind == 3) {
            return ComparisonsKt.compareValues((Comparable) first, (Comparable) second);
        }
        return ComparisonsKt.compareValues(((AnswerOption) first).points, ((AnswerOption) second).points);
    }
}
