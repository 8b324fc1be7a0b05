package app.net;

/** Stand-in for an R8-merged datatransport holder (TransportFactoryImpl / TransportImpl): three values and a kind. */
public final class TaggedTriple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TaggedTriple(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
