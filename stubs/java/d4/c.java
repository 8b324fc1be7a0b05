package d4;

import kotlinx.serialization.internal.ArrayListSerializer;

/** Stand-in for the R8 name of kotlinx.serialization.internal.ArrayListSerializer: hands on to it. */
public final class c extends a4.a_2.Of {
    public c(a4.a_2 elementSerializer) {
        super(new ArrayListSerializer<>(elementSerializer));
    }
}
