package z4;

/** Stand-in for Play Billing's logger under its R8 name z4.b_2 (library not served here): L and log write failed-call entries to the log. */
public class b_2 {
    public void L(Object entry) {
        android.util.Log.i("BillingLogger", String.valueOf(entry));
    }

    public void log(Object entry) {
        L(entry);
    }
}
