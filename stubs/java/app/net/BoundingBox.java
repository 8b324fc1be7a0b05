package app.net;

/** Stand-in for zxing's pdf417 BoundingBox (not public): minY and maxY are the lowest and highest row. */
public final class BoundingBox {
    public final int minY;
    public final int maxY;

    public BoundingBox(BoundingBox other) {
        this.minY = other.minY;
        this.maxY = other.maxY;
    }
}
