package transport;

/** Stand-in for datatransport's TransportContext (not served). */
public final class TransportTarget {
}
