package runtime;

import kotlin.Unit;

/** Another name of kotlin.Unit in the decompiled code. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
