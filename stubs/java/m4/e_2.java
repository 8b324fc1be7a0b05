package m4;

import android.database.Cursor;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for an R8 class that merged static helpers of several libraries (Room's DBUtil and
 * CursorUtil, kotlin's CollectionsKt, concurrent-futures' CallbackToFutureAdapter): hands on to them.
 */
public final class e_2 {
    private e_2() {
    }

    /** DBUtil.query */
    public static Cursor F(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int s(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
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
