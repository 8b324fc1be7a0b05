package R2;

/** Stand-in for the R8 name of com.google.zxing.qrcode.detector.AlignmentPattern (final there): a result point with its module size. */
public final class a_2 extends s2.n_2 {
    public final float size;

    public a_2(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }

    /** True when the point lies within one module of this one and the module sizes roughly agree. */
    boolean near(float x, float y, float size) {
        float sizeDiff = Math.abs(size - this.size);
        return Math.abs(x - a) <= size && Math.abs(y - b) <= size && (sizeDiff <= 1.0f || sizeDiff <= this.size);
    }
}
