package L3;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for the R8 name of kotlin.jvm.internal.Intrinsics, left on the purchase path's lines: hands on to it. */
public class h_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
