package z2;

import com.google.zxing.common.detector.MathUtils;

/** Stand-in for the R8 name of com.google.zxing.common.detector.MathUtils: hands on to it. */
public final class a_2 {
    private a_2() {
    }

    public static float d(int aX, int aY, int bX, int bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }
}
