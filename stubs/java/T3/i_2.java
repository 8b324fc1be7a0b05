package T3;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for the R8 name of kotlin.text.StringsKt (CharSequence helpers): hands on to it. */
public final class i_2 {
    private i_2() {
    }

    /** contains(other, ignoreCase). */
    public static boolean J0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf$default(string, startIndex, ignoreCase, mask). */
    public static int O0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** split$default(delimiters): no ignoreCase, no limit. */
    public static List R0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim(). */
    public static CharSequence V0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
