/*
 * Each constant applies its operation to two boxed operands and exposes its symbol for display.
 */
package app.quiz2;

import java.util.AbstractList;
import kotlin.jvm.functions.Function2;

/**
 * The four operations of the arithmetic drill: each pairs its calculation with the symbol shown
 * between the operands.
 */
public enum QuestionTemplate {
    /**
     * The lambdas cast both arguments to Double, so passing an Integer throws ClassCastException.
     */
    ADDITION((a, b) -> (Double) a + (Double) b, "+"),
    SUBTRACTION((a, b) -> (Double) a - (Double) b, "−"),
    MULTIPLICATION((a, b) -> (Double) a * (Double) b, "·"),
    /**
     * This is double division, so dividing by 0.0 gives Infinity or NaN rather than an exception.
     */
    DIVISION((a, b) -> (Double) a / (Double) b, ":");

    /** All templates in declaration order; d() is their count. */
    public static final Entries ENTRIES = new Entries();

    public final Function2 operation;
    public final String symbol;

    QuestionTemplate(Function2 operation, String symbol) {
        this.operation = operation;
        this.symbol = symbol;
    }

    public static final class Entries extends AbstractList<QuestionTemplate> {
        @Override
        public QuestionTemplate get(int index) {
            // values() returns a fresh copy of the constant array on each call.
            return values()[index];
        }

        @Override
        public int size() {
            return values().length;
        }

        public int d() {
            return size();
        }
    }
}
