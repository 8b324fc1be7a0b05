package com.dalvelix.medat2go;

import static com.dalvelix.medat2go.StandInServer.answer;
import static com.dalvelix.medat2go.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.TextView;

import java.io.File;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;


import app.quiz2.ApiService;
import app.quiz2.Repository;

/** Job 6: the result screen after a quiz, with the points upload to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    @ClassRule
    public static final ExternalResource SERVER = StandInServer.rule();

    /**
     * The file name is the package name plus a fixed suffix; anything written here is seen by the
     * activity only if it is written before the activity is created.
     */
    private static SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "oculomotorius", Context.MODE_PRIVATE);
    }

    /** An account on the stand-in server, logged in as the app stores it. */
    private static String login() throws Exception {
        ApiService api = new Repository(RuntimeEnvironment.getApplication()).apiService;
        // System.nanoTime in the address registers a new account on every call. answer returns an
        // error string or a throwable in place of a body, so the cast fails loudly when the login
        // did not succeed.
        String token = ((User) answer(api.login(ApiService.ACCESSCODE, "login", "ergebnis" + System.nanoTime() + "@example.org", "pw"))).getIdToken();
        prefs().edit().putString("newidtoken", token).apply();
        return token;
    }

    /**
     * setup runs create, start and resume, so the returned activity has already filled its views
     * and started whatever work those steps start.
     */
    private static ActivityController<ErgebnisActivity> result(String quiz, int points, int max) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErgebnisActivity.class)
                .putExtra("welchesquiz", quiz).putExtra("ergebnispunkte", points).putExtra("maxfragen", max)
                .putExtra("minimedat", new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1});
        return Robolectric.buildActivity(ErgebnisActivity.class, intent).setup();
    }

    @Test
    public void endlessResultShowsThePointsUploadsThemAndShowsTheOwnRank() throws Exception {
        String token = login();
        ErgebnisActivity activity = result("endlos", 7, 0).get();
        // The points extra is shown as plain text, and the quiz name endlos selects the
        // endless-mode title checked on the next line.
        assertEquals("7", ((TextView) activity.findViewById(R.id.ergebnis_punkte)).getText().toString());
        assertEquals(activity.getString(R.string.endlos), ((TextView) activity.findViewById(R.id.ergebnis_title)).getText().toString());

        // UploadPointsWorker posts the points as mode "die"; then the own highscores come from myhs.
        TextView rank = activity.findViewById(R.id.ergebnis_rank1);
        // The rank text is filled only after the upload and the following highscore fetch have
        // both returned, so await pumps the main looper until the text is non-empty.
        await(() -> rank.getText().length() > 0);
        // Rank 1 rests on this being the only die score posted into this class's fresh server
        // state.
        assertEquals(activity.getString(R.string.results_rank_endless, 1), rank.getText().toString());
        assertEquals(activity.getString(R.string.results_points_endless, 7),
                ((TextView) activity.findViewById(R.id.ergebnis_rank2)).getText().toString());

        // Asking the server directly shows that the upload reached it, not only that the screen
        // shows a number.
        Object mine = answer(activity.viewModel.repository.apiService.getHighscores(ApiService.ACCESSCODE, "myhs", token));
        assertEquals(Integer.valueOf(7), ((MyHighscores) mine).getDie());

        activity.findViewById(R.id.ergebnis_close_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareGivesAPngImageIntent() throws Exception {
        ErgebnisActivity activity = result("tagesquiz", 4, 5).get();
        // The share image is rendered after setup, so the looper is idled once before imageUri is
        // checked.
        ShadowLooper.idleMainLooper();
        assertNotNull("share image not rendered", activity.imageUri);

        activity.findViewById(R.id.ergebnis_share_button).performClick();
        // The share click starts a chooser that wraps the real send intent, so the test unwraps
        // EXTRA_INTENT to check type and stream.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".fileprovider", image.getAuthority());
        // The file must exist and be non-empty in the external cache dir that the fileprovider
        // authority serves.
        assertTrue(new File(activity.getExternalCacheDir(), "medat2go.png").length() > 0);
    }

    @Test
    public void dailyQuizSetsTheReminderUnlessItIsSwitchedOff() {
        AlarmManager alarms = result("tagesquiz", 3, 5).get().viewModel.alarmManager;
        // With no reminder setting stored, the daily quiz result is expected to schedule an alarm
        // that repeats daily.
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());

        // The setting is turned off before a second activity is built, and that build must leave
        // no alarm scheduled at all.
        prefs().edit().putBoolean("remindersetting", false).apply();
        alarms = result("tagesquiz", 3, 5).get().viewModel.alarmManager;
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }

    @Test
    public void restartNeedsPremiumOrTrialStartsAndCountsOneTrialStartOff() {
        // A stored count of 0 without premium leaves the restart button disabled.
        prefs().edit().putInt("premiumtest", 0).apply();
        ErgebnisActivity locked = result("minimedat", 20, 30).get();
        assertFalse(locked.findViewById(R.id.ergebnis_restart_button).isEnabled());

        // With 2 stored, the click starts QuizActivity with the same quiz and the same
        // eleven-entry array, and the stored count must drop by exactly one, to 1.
        prefs().edit().putInt("premiumtest", 2).apply();
        ErgebnisActivity activity = result("minimedat", 20, 30).get();
        activity.findViewById(R.id.ergebnis_restart_button).performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("minimedat", quiz.getStringExtra("which"));
        assertEquals(11, quiz.getIntArrayExtra("minimedat").length);
        assertEquals(1, prefs().getInt("premiumtest", -1));
        assertTrue(activity.isFinishing());
    }
}
