package p0;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Stand-in for the R8 name of androidx.room.SharedSQLiteStatement: hands on to it. */
public abstract class t_2 extends SharedSQLiteStatement {
    public t_2(RoomDatabase database) {
        super(database);
    }

    /** acquire */
    public final u0.j_2 a() {
        return new u0.j_2(acquire());
    }

    /** release */
    public final void c(u0.j_2 statement) {
        release(statement.statement);
    }
}
