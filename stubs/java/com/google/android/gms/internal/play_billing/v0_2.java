package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's log entry of a failed call (R8 name v0_2): why, which operation, the result. */
public final class v0_2 {
    public final int reason;
    public final int operation;
    public final V0.c result;

    public v0_2(int reason, int operation, V0.c result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "reason " + reason + ", operation " + operation + ", " + result;
    }
}
