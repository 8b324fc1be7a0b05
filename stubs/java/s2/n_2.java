package s2;

import com.google.zxing.ResultPoint;

/** Stand-in for the R8 name of com.google.zxing.ResultPoint: extends it, with x and y as fields a and b. */
public class n_2 extends ResultPoint {
    public final float a;
    public final float b;

    public n_2(float x, float y) {
        super(x, y);
        this.a = x;
        this.b = y;
    }
}
