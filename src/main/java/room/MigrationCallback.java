package room;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.dalvelix.medat2go.QuestionsDatabase;

/**
 * Open-helper delegate of QuestionsDatabase_Impl. A new database gets its tables and questions from
 * the seed file assets/questions.sql (CREATE TABLE and INSERT statements, separated by ";\n").
 */
public final class MigrationCallback extends RoomOpenHelper.Delegate {
    public static final int VERSION = 1;
    public static final String SEED = "questions.sql";

    public final QuestionsDatabase database;

    public MigrationCallback(QuestionsDatabase database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        ByteArrayOutputStream seed = new ByteArrayOutputStream();
        try (InputStream in = database.context.getAssets().open(SEED)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                seed.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed " + SEED, e);
        }
        for (String statement : new String(seed.toByteArray(), StandardCharsets.UTF_8).split(";\n")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        List<String> tables = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%'")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.opened(db);
    }

    /**
     * The DAO is written by hand and the tables are no Room entities (the am_* tables have no key),
     * so there is no entity schema to compare with: a database is taken as it is, also one that the
     * server sent (getdb) without Room's master table.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
