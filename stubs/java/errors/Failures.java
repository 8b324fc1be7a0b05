package errors;

import java.util.Iterator;

/**
 * Stand-in for Play Billing's inlined launchBillingFlow residue (library not served here): the app's R8 build
 * dropped the SkuDetails class, so a SkuDetails entry in the flow's list can only fail its cast.
 */
public final class Failures {
    public static ClassCastException fromNext(Iterator iterator) {
        return new ClassCastException(String.valueOf(iterator.next()));
    }
}
