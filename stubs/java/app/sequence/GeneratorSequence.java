package app.sequence;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlin's GeneratorSequence (private there), the sequence generateSequence(seed, next) builds: its seed and next function. */
public final class GeneratorSequence<T> {
    /**
     * A value here; kotlin's GeneratorSequence holds a function that gives the first value.
     */
    public final T initialValue;
    public final Function1<T, T> nextFunction;

    public GeneratorSequence(T initialValue, Function1<T, T> nextFunction) {
        this.initialValue = initialValue;
        this.nextFunction = nextFunction;
    }
}
