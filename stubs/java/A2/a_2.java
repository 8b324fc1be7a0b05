package A2;

/**
 * Stand-in for the R8 name of com.google.zxing.common.reedsolomon.GenericGF (its arithmetic is not
 * public): the Galois field GF(size) built from a primitive polynomial. b(x, y) is multiply, the
 * array b the log table, h the QR code field.
 */
public final class a_2 {
    public static final a_2 h = new a_2(0x011D, 256);

    public final int[] b;
    private final int[] exp;

    public a_2(int primitive, int size) {
        exp = new int[size];
        b = new int[size];
        int value = 1;
        for (int i = 0; i < size; i++) {
            exp[i] = value;
            value <<= 1;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[exp[i]] = i;
        }
    }

    public int b(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return exp[(b[x] + b[y]) % (exp.length - 1)];
    }
}
