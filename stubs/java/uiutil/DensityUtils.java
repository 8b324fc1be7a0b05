package uiutil;

import android.content.Context;

import com.google.android.material.internal.ViewUtils;

/** Stand-in for the R8 name of material's ViewUtils.dpToPx: hands on to it. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
