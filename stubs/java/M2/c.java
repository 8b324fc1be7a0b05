package M2;

/** Stand-in for the R8 name of zxing's pdf417 BoundingBox (not public): h and i are the lowest and highest row. */
public final class c {
    public final int h;
    public final int i;

    public c(c other) {
        this.h = other.h;
        this.i = other.i;
    }
}
