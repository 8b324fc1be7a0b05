package d4;

import kotlinx.serialization.internal.IntSerializer;

/** Stand-in for the R8 name of kotlinx.serialization.internal.IntSerializer: a = INSTANCE. */
public final class B_2 extends a4.a_2.Of {
    public static final B_2 a = new B_2();

    private B_2() {
        super(IntSerializer.INSTANCE);
    }
}
