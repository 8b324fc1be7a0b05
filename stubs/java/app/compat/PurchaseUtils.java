package app.compat;

import androidx.work.WorkInfo;

/** Stand-in for the R8 name of WorkInfo.State.isFinished: hands on to it. */
public final class PurchaseUtils {
    private PurchaseUtils() {
    }

    public static boolean isFinished(WorkInfo.State state) {
        return state.isFinished();
    }
}
