package s2;

/** Stand-in for the R8 name of com.google.zxing.NotFoundException (final there): a checked exception with one shared instance. */
public final class h_2 extends Exception {
    public static final h_2 e = new h_2();

    private h_2() {
        super(null, null, false, false);
    }
}
