package x3;

import kotlin.Unit;

/** Stand-in for the R8 name of kotlin.Unit: a = INSTANCE. */
public final class v_2 {
    public static final Unit a = Unit.INSTANCE;

    private v_2() {
    }
}
