package Q3;

import kotlin.ranges.IntProgression;

/** Stand-in for the R8 name of kotlin.ranges.IntRange (first, last, step 1): hands on to IntProgression. */
public class c extends IntProgression {
    public c(int first, int last, int step) {
        super(first, last, step);
    }
}
