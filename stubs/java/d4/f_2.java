package d4;

import kotlinx.serialization.internal.BooleanSerializer;

/** Stand-in for the R8 name of kotlinx.serialization.internal.BooleanSerializer: a = INSTANCE. */
public final class f_2 extends a4.a_2.Of {
    public static final f_2 a = new f_2();

    private f_2() {
        super(BooleanSerializer.INSTANCE);
    }
}
