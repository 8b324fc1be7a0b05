/*
 * Checks that starting the main screen with a signed-in account makes the app fetch the newer
 * question database the server reports, and that local progress survives it. The test marks a row
 * as solved and confirms the new row is absent. It launches MainActivity, waits for the stored
 * database version to reach 91, then reopens the questions database to find the new row and the
 * old progress.
 */
package com.dalvelix.medat2go;

import static com.dalvelix.medat2go.StandInServer.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: the round call reports a newer question database, the app downloads it (getdb) and keeps progress. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseUpdateTest {
    /**
     * The rule starts the server once for the whole class, before the test makes its first
     * request.
     */
    @ClassRule
    public static final ExternalResource SERVER = StandInServer.rule();

    private static SupportSQLiteDatabase questions(Application app) throws Exception {
        // Taken through migrationLock on every call, so each read sees the database as it is after
        // any replacement, not a handle opened before the download.
        return QuestionsDatabase.migrationLock.getQuestionsDatabase(app).getOpenHelper().getWritableDatabase();
    }

    /**
     * Reads the first column of the first row, for COUNT(*) and single-value queries.
     */
    private static int count(SupportSQLiteDatabase db, String sql) {
        try (Cursor c = db.query(sql)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void aNewerDatabaseIsDownloadedWithTheNewQuestionAndTheProgressKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0);
        // apply() updates the in-memory preferences at once, so the activity started below already
        // sees the token.
        prefs.edit().putString("newidtoken", DashServer.newAccount("dora@example.org")).putString("nick", "Dora").apply();
        // Progress set before the update; the last assertion expects solved = 2 to survive the
        // download.
        questions(app).execSQL("UPDATE bio SET solved = 2 WHERE id = 1");
        assertEquals(0, count(questions(app), "SELECT COUNT(*) FROM bio WHERE id = 10"));

        Robolectric.buildActivity(MainActivity.class).setup();
        // The default 90 makes a missing key count as not yet updated, so the wait ends only once
        // version 91 is stored.
        await(() -> prefs.getInt("databaseversion", 90) == 91);

        SupportSQLiteDatabase db = questions(app);
        assertEquals(1, count(db, "SELECT COUNT(*) FROM bio WHERE id = 10 AND question LIKE '%Sauerstoff%'"));
        assertEquals(2, count(db, "SELECT solved FROM bio WHERE id = 1"));
    }
}
