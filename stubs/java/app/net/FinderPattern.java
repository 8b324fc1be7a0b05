package app.net;

/** Stand-in for zxing's FinderPattern (its constructor is package-private there): a result point. */
public class FinderPattern extends ResultPoint {
    public FinderPattern(float x, float y) {
        super(x, y);
    }
}
