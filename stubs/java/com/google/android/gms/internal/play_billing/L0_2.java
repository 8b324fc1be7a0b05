package com.google.android.gms.internal.play_billing;

/** Stand-in for the empty iterator of Play Billing's shaded ImmutableList (R8 name L0_2); the code only reads it. */
public final class L0_2 {
}
