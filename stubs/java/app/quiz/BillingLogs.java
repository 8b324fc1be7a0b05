package app.quiz;

import com.google.android.gms.internal.play_billing.v0_2;

/** Stand-in for Play Billing's builder of failed-call log entries (library not served here). */
public final class BillingLogs {
    public static v0_2 entry(int reason, int operation, V0.c result) {
        return new v0_2(reason, operation, result);
    }
}
