package app.net;

/** Stand-in for zxing's pdf417 ModulusGF (its add and multiply are package-private there): the prime field of 929 elements. */
public final class ModulusGF {
    public int add(int x, int y) {
        return (x + y) % 929;
    }

    public int multiply(int x, int y) {
        return (x * y) % 929;
    }
}
