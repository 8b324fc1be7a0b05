package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for Play Billing's internal log and bundle helper under its R8 name p_2 (library not served here). */
public final class p_2 {
    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The response code a store bundle carries (ERROR when there is none). */
    public static int a(String tag, Bundle bundle) {
        // A bundle without RESPONSE_CODE gives ERROR here, while Play Billing assumes OK.
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    /** The debug message a store bundle carries. */
    public static String c(String tag, Bundle bundle) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
