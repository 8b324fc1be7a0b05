package Q2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in for the R8 name of androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration: builds the real one. */
public final class a_2 {
    public final SupportSQLiteOpenHelper.Configuration a;

    public a_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.a = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, false);
    }
}
