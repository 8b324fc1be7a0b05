package y3;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** Stand-in for the R8 name of kotlin.collections.ArraysKt: hands on to it. */
public final class h_2 {
    private h_2() {
    }

    /** String(CharArray). */
    public static String T(char[] chars) {
        return new String(chars);
    }

    /** plus(Array, Array). */
    public static Object[] U(Object[] first, Object[] second) {
        return ArraysKt.plus(first, second);
    }

    /** toMutableList(CharArray), which is an ArrayList. */
    public static ArrayList W(char[] chars) {
        return (ArrayList) ArraysKt.toMutableList(chars);
    }
}
