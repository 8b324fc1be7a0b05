package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

/** Stand-in for the R8 name of ContextCompat.getColorStateList: hands on to it. */
public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList loadColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
