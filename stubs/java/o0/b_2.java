package o0;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the R8 name of androidx.recyclerview.widget.AsyncDifferConfig.Builder's shared
 * diffing pool (its lock and executor), which callers fill once and hand to
 * AsyncDifferConfig.Builder.setBackgroundThreadExecutor.
 */
public final class b_2 {
    public static final Object a = new Object();
    public static ExecutorService b;

    private b_2() {
    }
}
