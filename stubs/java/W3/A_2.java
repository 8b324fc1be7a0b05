package W3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for the R8 name of kotlinx.coroutines.Dispatchers: b = IO. */
public final class A_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private A_2() {
    }
}
