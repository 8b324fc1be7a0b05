package m4;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for an R8 class that merged static helpers of several libraries (kotlin's CollectionsKt,
 * concurrent-futures' CallbackToFutureAdapter): hands on to them.
 */
public final class e_2 {
    private e_2() {
    }

    /** CollectionsKt.listOf(element) */
    public static <T> List<T> A(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CallbackToFutureAdapter.getFuture */
    public static <T> ListenableFuture<T> t(CallbackToFutureAdapter.Resolver<T> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
