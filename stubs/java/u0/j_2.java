package u0;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for the R8 name of androidx.sqlite.db.SupportSQLiteStatement: hands on to it. */
public final class j_2 {
    public final SupportSQLiteStatement statement;

    public j_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong */
    public void g(int index, long value) {
        statement.bindLong(index, value);
    }

    /** executeUpdateDelete */
    public int a() {
        return statement.executeUpdateDelete();
    }
}
