package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's logging context (R8 name C0_2), which the logger attaches to each entry. */
public final class C0_2 {
}
