package d4;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Stand-in for the R8 name of kotlinx.serialization.internal.PluginExceptionsKt: e = throwMissingFieldException. */
public final class M_2 {
    private M_2() {
    }

    public static void e(int seen, int goldenMask, b4.f_2 descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
