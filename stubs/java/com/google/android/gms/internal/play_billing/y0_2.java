package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's log entry of a client status (R8 name y0_2); the stand-in records none. */
public final class y0_2 {
}
