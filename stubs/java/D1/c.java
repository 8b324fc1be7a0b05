package D1;

import app.net.TaggedTriple;

/**
 * Stand-in for the R8 name of the Play Billing library's datatransport logger holder (datatransport
 * is not served): c marks a failed set-up, d is the transport. o(entry) would send a billing log
 * entry to Google's logging endpoint; the app sends no telemetry, so entries are dropped.
 */
public final class c {
    public boolean c;
    public TaggedTriple d;

    public void o(Object entry) {
    }
}
