package mathutil;

import com.google.android.material.animation.AnimationUtils;

/** Stand-in for the R8 name of material's AnimationUtils.lerp (arguments reordered): hands on to it. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int lerp(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
