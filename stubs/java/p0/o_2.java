package p0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in for the R8 name of androidx.room.RoomSQLiteQuery: hands on to it. */
public final class o_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    public o_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire */
    public static o_2 b(String sql, int argumentCount) {
        return new o_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindLong */
    public void g(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindNull */
    public void k(int index) {
        query.bindNull(index);
    }

    /** bindString, with its arguments swapped */
    public void l(String value, int index) {
        query.bindString(index, value);
    }

    /** release */
    public void i() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
