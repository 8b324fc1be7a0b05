package color;

import androidx.core.graphics.ColorUtils;

/** Stand-in for the R8 name of ColorUtils.setAlphaComponent: hands on to it. */
public final class ColorMath {
    private ColorMath() {
    }

    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
