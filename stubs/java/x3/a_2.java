package x3;

import kotlin.ResultKt;

/** Stand-in for the R8 name of kotlin.ResultKt: d = throwOnFailure. */
public final class a_2 {
    private a_2() {
    }

    public static void d(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
