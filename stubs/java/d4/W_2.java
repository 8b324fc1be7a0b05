package d4;

/**
 * Stand-in for the R8 name of kotlinx.serialization.internal.SerializationConstructorMarker (a
 * final class used only as the always-null last parameter of deserializing constructors).
 */
public final class W_2 {
    private W_2() {
    }
}
