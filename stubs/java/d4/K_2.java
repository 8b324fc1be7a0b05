package d4;

import kotlinx.serialization.internal.NullableSerializer;

/** Stand-in for the R8 name of kotlinx.serialization.internal.NullableSerializer: hands on to it. */
public final class K_2 extends a4.a_2.Of {
    public K_2(a4.a_2 serializer) {
        super(new NullableSerializer<>(serializer));
    }
}
