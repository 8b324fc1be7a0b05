package p0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stand-in for the R8 name of androidx.room.RoomDatabase: hands on to it. */
public abstract class n_2 extends RoomDatabase {
    /** The configuration's context, for the open-helper delegate (it reads the seed from the assets). */
    public Context context;

    /** createOpenHelper */
    public abstract t0.b_2 f(b_2 config);

    /** createInvalidationTracker */
    public abstract i_2 e();

    /** getRequiredTypeConverters */
    public abstract Map j();

    /** getRequiredAutoMigrationSpecs */
    public abstract Set i();

    /** getAutoMigrations */
    public abstract List g(LinkedHashMap autoMigrationSpecs);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        context = config.context;
        return f(new b_2(config)).a;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        return j();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return i();
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return g(new LinkedHashMap(autoMigrationSpecs));
    }

    /** The app never empties the tables (it resets counters with UPDATEs instead). */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void n() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }

    public void d() {
        close();
    }

    /** What a generated delegate's onOpen does: keep the open database and start the tracker. */
    public void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
