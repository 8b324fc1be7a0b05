package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Another name of kotlin.collections.CollectionsKt in the decompiled code: hands on to it. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
