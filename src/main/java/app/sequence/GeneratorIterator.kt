package app.sequence

class GeneratorIterator<T : Any>(val sequence: GeneratorSequence<T>) : Iterator<T> {
    var nextValue: T? = null

    // -2: initial value not computed yet, -1: next value not computed yet, 0: done, 1: value ready
    var state = -2

    fun computeNext() {
        nextValue =
            if (state == -2) sequence.initialValue else sequence.nextFunction(
                nextValue!!
            )
        // A null result ends the sequence. State 0 is never left.
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        // Computing here means repeated hasNext() calls do not advance.
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()

        if (state == 0)
            throw NoSuchElementException()

        @Suppress("UNCHECKED_CAST")
        val result = nextValue as T

        // nextValue is kept: it seeds the computation of the following value.
        state = -1
        return result
    }
}
