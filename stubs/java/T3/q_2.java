package T3;

import kotlin.text.StringsKt;

/** Stand-in for the R8 name of kotlin.text.StringsKt (String helpers): hands on to it. */
public final class q_2 {
    private q_2() {
    }

    /** replace$default(oldValue, newValue): case-sensitive. */
    public static String H0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
