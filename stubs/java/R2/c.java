package R2;

/** Stand-in for the R8 name of com.google.zxing.qrcode.detector.FinderPattern (final there): a result point. */
public class c extends s2.n_2 {
    public c(float x, float y) {
        super(x, y);
    }
}
