/*
 * Unboxes Integer values; other types throw ClassCastException, and null throws
 * NullPointerException.
 */
package app.quiz2;

import java.util.function.ToIntFunction;

public final class IntegerUnboxer implements ToIntFunction {
    @Override
    public final int applyAsInt(Object t) {
        return ((Integer) t).intValue();
    }
}
