package d4;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Stand-in for the R8 name of kotlinx.serialization.internal.StringSerializer: a = INSTANCE, b = its descriptor. */
public final class a0_2 extends a4.a_2.Of {
    public static final a0_2 a = new a0_2();
    public static final SerialDescriptor b = StringSerializer.INSTANCE.getDescriptor();

    private a0_2() {
        super(StringSerializer.INSTANCE);
    }
}
