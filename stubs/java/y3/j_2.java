package y3;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for the R8 name of kotlin.collections.CollectionsKt (list builders): hands on to it. */
public final class j_2 {
    private j_2() {
    }

    /** listOf(vararg). */
    public static List M(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** mutableListOf(vararg). */
    public static List N(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static void O() {
        CollectionsKt.throwIndexOverflow();
    }
}
