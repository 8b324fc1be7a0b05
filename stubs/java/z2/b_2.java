package z2;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/** Stand-in for the R8 name of com.google.zxing.common.detector.WhiteRectangleDetector (final there): wraps it. */
public final class b_2 {
    private final WhiteRectangleDetector detector;

    public b_2(y2.b_2 image) throws s2.h_2 {
        try {
            detector = new WhiteRectangleDetector(image.a);
        } catch (NotFoundException e) {
            throw s2.h_2.e;
        }
    }
}
