package i1;

/** Stand-in for the R8 name of datatransport's CCTDestination (not served): e is its INSTANCE. */
public final class a_2 {
    public static final a_2 e = new a_2();
}
