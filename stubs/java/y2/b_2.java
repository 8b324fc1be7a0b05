package y2;

import com.google.zxing.common.BitMatrix;

/** Stand-in for the R8 name of com.google.zxing.common.BitMatrix (final there): wraps it; c and d are width and height, c(x, y) is get. */
public final class b_2 {
    public final BitMatrix a;
    public final int c;
    public final int d;

    public b_2(BitMatrix matrix) {
        this.a = matrix;
        this.c = matrix.getWidth();
        this.d = matrix.getHeight();
    }

    public boolean c(int x, int y) {
        return a.get(x, y);
    }
}
