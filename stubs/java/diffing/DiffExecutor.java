package diffing;

import java.util.concurrent.ExecutorService;

/**
 * The shared diffing pool of androidx.recyclerview.widget.AsyncDifferConfig.Builder (its private
 * sExecutorLock and sDiffExecutor), which the adapters fill once under the lock and hand to
 * AsyncDifferConfig.Builder.setBackgroundThreadExecutor.
 */
public final class DiffExecutor {
    public static final Object sExecutorLock = new Object();
    /**
     * Filling this leaves AsyncDifferConfig.Builder's own private pool untouched.
     */
    public static ExecutorService sDiffExecutor;

    private DiffExecutor() {
    }
}
