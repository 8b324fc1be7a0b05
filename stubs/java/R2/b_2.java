package R2;

import java.util.ArrayList;

/**
 * Stand-in for the R8 name of zxing's AlignmentPatternFinder (not public). TaggedHolder's
 * findAlignmentPattern scans the rows itself; a(counts) tests a white-black-white run of about one
 * module each, b(row, endX, counts) checks the same run down the column and returns a pattern once
 * it has been seen a second time (the first sighting is kept in b and reported to the callback).
 * Fields: a image, c/d left/top, e/f width/height of the search window.
 */
public final class b_2 {
    public final y2.b_2 a;
    public final ArrayList<a_2> b = new ArrayList<>(5);
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    private final float moduleSize;
    private final s2.o_2 callback;

    public b_2(y2.b_2 image, int left, int top, int width, int height, float moduleSize, s2.o_2 callback) {
        this.a = image;
        this.c = left;
        this.d = top;
        this.e = width;
        this.f = height;
        this.moduleSize = moduleSize;
        this.callback = callback;
    }

    public boolean a(int[] counts) {
        for (int count : counts) {
            if (Math.abs(moduleSize - count) >= moduleSize / 2.0f) {
                return false;
            }
        }
        return true;
    }

    public a_2 b(int row, int endX, int[] counts) {
        int total = counts[0] + counts[1] + counts[2];
        float x = endX - counts[2] - counts[1] / 2.0f;
        float y = columnCenter((int) x, row, 2 * counts[1], total);
        if (Float.isNaN(y)) {
            return null;
        }
        float size = total / 3.0f;
        for (a_2 seen : b) {
            if (seen.near(x, y, size)) {
                return new a_2((seen.a + x) / 2.0f, (seen.b + y) / 2.0f, (seen.size + size) / 2.0f);
            }
        }
        a_2 candidate = new a_2(x, y, size);
        b.add(candidate);
        if (callback != null) {
            callback.foundPossibleResultPoint(candidate);
        }
        return null;
    }

    /** Centre row of the black run in column x through row, or NaN when the column's runs do not match. */
    private float columnCenter(int x, int row, int maxCount, int total) {
        int[] runs = new int[3];
        int y = row;
        while (y >= 0 && a.c(x, y) && runs[1] <= maxCount) {
            runs[1]++;
            y--;
        }
        if (y < 0 || runs[1] > maxCount) {
            return Float.NaN;
        }
        while (y >= 0 && !a.c(x, y) && runs[0] <= maxCount) {
            runs[0]++;
            y--;
        }
        if (runs[0] > maxCount) {
            return Float.NaN;
        }
        y = row + 1;
        while (y < a.d && a.c(x, y) && runs[1] <= maxCount) {
            runs[1]++;
            y++;
        }
        if (y == a.d || runs[1] > maxCount) {
            return Float.NaN;
        }
        while (y < a.d && !a.c(x, y) && runs[2] <= maxCount) {
            runs[2]++;
            y++;
        }
        if (runs[2] > maxCount) {
            return Float.NaN;
        }
        int sum = runs[0] + runs[1] + runs[2];
        if (5 * Math.abs(sum - total) >= 2 * total || !a(runs)) {
            return Float.NaN;
        }
        return y - runs[2] - runs[1] / 2.0f;
    }
}
