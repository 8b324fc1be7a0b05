package com.google.android.gms.internal.play_billing;

/** Stand-in for the builder of Play Billing's log record (R8 name y_2): d = the record, e() = copy-on-write, b() = build. */
public final class y_2 {
    public H0_2 d = new H0_2();

    public void e() {
    }

    public H0_2 b() {
        return d;
    }
}
