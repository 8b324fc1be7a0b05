package app.net;

import com.google.zxing.ResultPointCallback;

import java.util.ArrayList;

/**
 * Stand-in for zxing's AlignmentPatternFinder (not public). TaggedHolder's findAlignmentPattern
 * scans the rows itself; foundPatternCross(counts) tests a white-black-white run of about one
 * module each, handlePossibleCenter(row, endX, counts) checks the same run down the column and
 * returns a pattern once it has been seen a second time (the first sighting is kept in
 * possibleCenters and reported to the callback). startX/startY, width/height: the search window.
 */
public final class AlignmentPatternFinder {
    public final BitMatrix image;
    public final ArrayList<AlignmentPattern> possibleCenters = new ArrayList<>(5);
    public final int startX;
    public final int startY;
    public final int width;
    public final int height;
    private final float moduleSize;
    private final ResultPointCallback resultPointCallback;

    public AlignmentPatternFinder(BitMatrix image, int startX, int startY, int width, int height, float moduleSize,
            ResultPointCallback resultPointCallback) {
        this.image = image;
        this.startX = startX;
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.moduleSize = moduleSize;
        this.resultPointCallback = resultPointCallback;
    }

    public boolean foundPatternCross(int[] stateCount) {
        for (int count : stateCount) {
            if (Math.abs(moduleSize - count) >= moduleSize / 2.0f) {
                return false;
            }
        }
        return true;
    }

    public AlignmentPattern handlePossibleCenter(int row, int endX, int[] stateCount) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        float centerJ = endX - stateCount[2] - stateCount[1] / 2.0f;
        float centerI = crossCheckVertical(row, (int) centerJ, 2 * stateCount[1], stateCountTotal);
        if (Float.isNaN(centerI)) {
            return null;
        }
        float estimatedModuleSize = stateCountTotal / 3.0f;
        for (AlignmentPattern center : possibleCenters) {
            if (center.aboutEquals(estimatedModuleSize, centerI, centerJ)) {
                return center.combineEstimate(centerI, centerJ, estimatedModuleSize);
            }
        }
        AlignmentPattern point = new AlignmentPattern(centerJ, centerI, estimatedModuleSize);
        possibleCenters.add(point);
        if (resultPointCallback != null) {
            resultPointCallback.foundPossibleResultPoint(point);
        }
        return null;
    }

    /** Centre row of the black run in column centerJ through startI, or NaN when the column's runs do not match. */
    private float crossCheckVertical(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        int[] stateCount = new int[3];
        int i = startI;
        while (i >= 0 && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i--;
        }
        if (i < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i >= 0 && !image.get(centerJ, i) && stateCount[0] <= maxCount) {
            stateCount[0]++;
            i--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }
        i = startI + 1;
        while (i < image.height && image.get(centerJ, i) && stateCount[1] <= maxCount) {
            stateCount[1]++;
            i++;
        }
        if (i == image.height || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (i < image.height && !image.get(centerJ, i) && stateCount[2] <= maxCount) {
            stateCount[2]++;
            i++;
        }
        if (stateCount[2] > maxCount) {
            return Float.NaN;
        }
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
        if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal
                || !foundPatternCross(stateCount)) {
            return Float.NaN;
        }
        return i - stateCount[2] - stateCount[1] / 2.0f;
    }
}
