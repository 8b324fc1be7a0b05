package A4;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the R8 name of kotlin.NoWhenBranchMatchedException (the int is R8's class-merging tag). */
public class p_2 extends NoWhenBranchMatchedException {
    public p_2(int kind) {
        super();
    }
}
