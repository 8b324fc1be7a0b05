package N2;

import app.net.TaggedHolder;

/**
 * Stand-in for the R8 name of com.google.zxing.pdf417.decoder.ec.ModulusGF (its arithmetic is not
 * public): the prime field of 929 elements. a is add, c multiply, the field c the zero polynomial
 * (ModulusPoly is merged into TaggedHolder kind 12).
 */
public final class a_2 {
    public final TaggedHolder c = new TaggedHolder(this, new int[]{0});

    public int a(int x, int y) {
        return (x + y) % 929;
    }

    public int c(int x, int y) {
        return (x * y) % 929;
    }
}
