package com.google.android.gms.internal.play_billing;

/** Stand-in for Play Billing's shaded RegularImmutableList (R8 name b_2): g = the empty list. */
public final class b_2 extends N0_2 {
    public static final b_2 g = new b_2();

    private b_2() {
        super(new Object[0]);
    }
}
