package k1;

/** Stand-in for the R8 name of datatransport's TransportContext (not served). */
public final class i_2 {
}
