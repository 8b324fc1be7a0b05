package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.quiz2.ApiService;
import app.quiz2.MedatViewModel;

/** The settings tab (EinstellungenFragment) in the app's nav host: its rows, switches, reset and easter egg. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Every question table whose solved column the reset test sets and then sums; a table not
     * listed here is neither prepared nor checked.
     */
    private static final String[] TABLES = {"fg", "zf", "wf", "imp", "bio", "chemie", "mathe", "physik", "bio_karten",
            "mathe_karten", "chemie_karten", "physik_karten", "se", "ee", "er", "tv_questions"};
    @ClassRule
    public static final ExternalResource SERVER = StandInServer.rule();

    private static SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0);
    }

    /**
     * A dialog must already be showing, because the latest one is used as is. Two settle rounds
     * follow so that work posted by the button's listener runs.
     */
    private static void clickDialogButton(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        SettingsHost.settle(() -> false, 2);
    }

    @Test
    public void aboutRowShowsTheAboutText() {
        SettingsHost host = SettingsHost.open(R.id.einstellungenFragment);
        host.findViewById(R.id.settings_about_row).performClick();
        // Opening the about screen is a navigation away from settings, so the test polls for up to
        // about one second until its text view exists.
        SettingsHost.settle(() -> host.findViewById(R.id.about_text_textview) != null, 40);
        TextView title = host.findViewById(R.id.about_titel_textview);
        TextView text = host.findViewById(R.id.about_text_textview);
        assertEquals(host.getString(R.string.about_ueber_titel), title.getText().toString());
        // The about text is stored as HTML, so the expected value is its rendered plain text and
        // not the raw resource string.
        assertEquals(HtmlCompat.fromHtml(host.getString(R.string.about_ueber_text), 0).toString(), text.getText().toString());
    }

    @Test
    public void reminderSwitchStoresItsSetting() {
        SettingsHost host = SettingsHost.open(R.id.einstellungenFragment);
        SwitchCompat reminder = host.findViewById(R.id.settings_reminder_switch);
        // The reminder switch starts checked when nothing is stored, and one click stores false;
        // the zkey switch goes the other way, from absent to true.
        assertTrue(reminder.isChecked());
        reminder.performClick();
        assertFalse(prefs().getBoolean("remindersetting", true));
        SwitchCompat zkey = host.findViewById(R.id.settings_zkey_switch);
        zkey.performClick();
        assertTrue(prefs().getBoolean("zkey", false));
    }

    @Test
    public void premiumRowIsHiddenWhenUnlocked() {
        // commit writes the value at once, so it is stored before the fragment reads it on create.
        prefs().edit().putBoolean("premium", true).commit();
        SettingsHost host = SettingsHost.open(R.id.einstellungenFragment);
        assertEquals(View.GONE, host.findViewById(R.id.settings_premium_row).getVisibility());
    }

    @Test
    public void linkRowsAndTheContactDialogOpenTheirAddresses() {
        SettingsHost host = SettingsHost.open(R.id.einstellungenFragment);
        host.findViewById(R.id.settings_website_row).performClick();
        assertEquals(host.getString(R.string.url_website), shadowOf(host).getNextStartedActivity().getDataString());
        host.findViewById(R.id.settings_contact_row).performClick();
        // The contact row opens a dialog, and its positive button leads to the contact channel's
        // web address.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(host.getString(R.string.contact_channel_web_url), shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void accountRowOpensEmailSetupWhenLoggedIn() {
        // Any non-empty token counts as logged in here, and the row then opens WelcomeActivity for
        // e-mail setup.
        prefs().edit().putString("newidtoken", "token").commit();
        SettingsHost host = SettingsHost.open(R.id.einstellungenFragment);
        host.findViewById(R.id.settings_account_row).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("setemail", started.getStringExtra("startedfor"));
    }

    @Test
    public void resetStatisticsClearsTheDatabaseThePreferencesAndTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsHost host = SettingsHost.open(R.id.einstellungenFragment);
        // The host's MedatViewModel supplies the app's own ApiService, so these calls use the same
        // client that the fragment uses.
        ApiService api = new ViewModelProvider(host).get(MedatViewModel.class).repository.apiService;
        User user = (User) StandInServer.answer(api.login(ApiService.ACCESSCODE, "login", "reset" + System.nanoTime() + "@example.org", "pw"));
        StandInServer.answer(api.postPoints(ApiService.ACCESSCODE, "postpoints", user.getIdToken(), "die", 17));
        prefs().edit().putString("newidtoken", user.getIdToken()).putInt("questionsanswered", 40)
                .putInt("correctanswers", 30).putInt("trainingstime", 600).commit();
        SupportSQLiteDatabase db = QuestionsDatabase.migrationLock.getQuestionsDatabase(app).getOpenHelper().getWritableDatabase();
        // Marking every row solved gives a non-zero sum, so a later zero shows that the reset ran.
        for (String table : TABLES) db.execSQL("UPDATE " + table + " SET solved=1");
        assertTrue(solved(db) > 0);

        host.findViewById(R.id.settings_reset_row).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        // The reset finishes off the main thread; up to 200 rounds, about five seconds, are
        // allowed for every table's solved sum to reach zero.
        assertTrue("database not reset", SettingsHost.settle(() -> solved(db) == 0, 200));
        assertFalse(prefs().contains("questionsanswered"));
        assertFalse(prefs().contains("correctanswers"));
        assertFalse(prefs().contains("trainingstime"));
        // The server reset is checked by polling the account's own highscores until the die score
        // reads 0, because the reset call returns asynchronously.
        assertTrue("server not reset", SettingsHost.settle(() -> Integer.valueOf(0).equals(
                ((MyHighscores) StandInServer.answer(api.getHighscores(ApiService.ACCESSCODE, "myhs", user.getIdToken()))).getDie()), 40));
    }

    @Test
    public void easterEggAfterSevenTapsClearsAllDataAndCloses() {
        prefs().edit().putString("nick", "Anna").putBoolean("remindersetting", false).commit();
        SettingsHost host = SettingsHost.open(R.id.einstellungenFragment);
        View version = host.findViewById(R.id.settings_version_row);
        // A long click before any taps must neither open a dialog nor finish the activity.
        version.performLongClick();
        assertFalse("no dialog before the taps", host.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null);
        // Seven clicks, each followed by one settle round, come before the long click that is
        // expected to show the confirming dialog.
        for (int i = 0; i < 7; i++) {
            version.performClick();
            SettingsHost.settle(() -> false, 1);
        }
        version.performLongClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After the positive button, keys written before the test are gone and the host is
        // finishing.
        assertFalse(prefs().contains("nick"));
        assertFalse(prefs().contains("remindersetting"));
        assertTrue(host.isFinishing());
    }

    /**
     * SQLite's TOTAL returns 0.0 instead of NULL for an empty table, so every table adds at least
     * 0; for example, 3 solved rows in fg and none elsewhere give 3.
     */
    private static int solved(SupportSQLiteDatabase db) {
        int sum = 0;
        for (String table : TABLES) {
            try (Cursor cursor = db.query("SELECT TOTAL(solved) FROM " + table)) {
                cursor.moveToFirst();
                sum += cursor.getInt(0);
            }
        }
        return sum;
    }
}
