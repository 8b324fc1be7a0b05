package t0;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for the R8 name of androidx.sqlite.db.SupportSQLiteOpenHelper: holds the real one. */
public final class b_2 {
    public final SupportSQLiteOpenHelper a;

    public b_2(SupportSQLiteOpenHelper a) {
        this.a = a;
    }
}
