/*
 * Accepts only strictly positive ints; zero and negatives fail.
 */
package app.quiz2;

import java.util.function.IntPredicate;

public final class PositiveIntPredicate implements IntPredicate {
    @Override
    public final boolean test(int value) {
        return value > 0;
    }
}
