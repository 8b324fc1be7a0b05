package app.compat;

import androidx.work.WorkInfo;

/**
 * Stand-in for an R8-merged holder: WorkInfo.State.isFinished (hands on to it), and R8's outlined
 * string concatenations that build the drawable names of figure and angle questions ("er5",
 * "er5full", "fg12explanation").
 */
public final class PurchaseUtils {
    private PurchaseUtils() {
    }

    public static boolean isFinished(WorkInfo.State state) {
        return state.isFinished();
    }

    public static String buildName(String prefix, int number) {
        return prefix + number;
    }

    public static String buildSuffixedName(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
