package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's log record (R8 name H0_2): m() = newBuilder, o/p/l set context, event, status. */
public final class H0_2 {
    public C0_2 context;
    public v0_2 event;
    public y0_2 status;

    public static y_2 m() {
        return new y_2();
    }

    public static void o(H0_2 record, C0_2 context) {
        record.context = context;
    }

    public static void p(H0_2 record, v0_2 event) {
        record.event = event;
    }

    public static void l(H0_2 record, y0_2 status) {
        record.status = status;
    }
}
