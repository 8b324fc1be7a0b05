package b0;

import kotlinx.serialization.modules.SerializersModule;

/** Stand-in for the R8 name of kotlinx.serialization.modules.SerializersModule: holds the real one. */
public final class b_2 {
    public final SerializersModule module;

    public b_2(SerializersModule module) {
        this.module = module;
    }
}
