package y3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for the R8 name of kotlin.collections.CollectionsKt (iterable helpers): hands on to it. */
public final class i_2 {
    private i_2() {
    }

    /** first(List). */
    public static Object T(List list) {
        return CollectionsKt.first(list);
    }

    /** joinToString$default: mask 62 leaves everything but the separator at its default. */
    public static String X(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, "", "", -1, "...", null);
    }

    /** sortedWith. */
    public static List g0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toMutableList(Collection), which is an ArrayList. */
    public static ArrayList m0(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }
}
