package N2;

/**
 * Stand-in for the R8 name of com.google.zxing.pdf417.decoder.ec.ModulusGF (its arithmetic is not
 * public): the prime field of 929 elements. a is add, c multiply.
 */
public final class a_2 {
    public int a(int x, int y) {
        return (x + y) % 929;
    }

    public int c(int x, int y) {
        return (x * y) % 929;
    }
}
