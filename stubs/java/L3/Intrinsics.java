package L3;

/** Second name of L3.h_2 (kotlin.jvm.internal.Intrinsics) in the decompiled code: the same members. */
public final class Intrinsics extends h_2 {
    private Intrinsics() {
    }
}
