/*
 * Covers what the main screen does at start-up under different stored states, with a real server
 * for the round call. Each test first stores a database version of 91 and, where needed, logs in a
 * new account whose token and statistics go into shared preferences. Launching MainActivity then
 * shows the dashboard, redirects to onboarding or to the update screen, or opens a tab from an
 * extra. roundCallAnswer instead feeds a built response straight into ApiSyncCallback, so the
 * handling of bodies that lack parts can be checked without the network.
 */
package com.dalvelix.medat2go;

import static com.dalvelix.medat2go.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.quiz2.ApiService;
import app.quiz2.MedatViewModel;
import app.quiz2.Repository;

/** Job 1 (start, main screen, redirects) and job 3 (dashboard with the round call), with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Both are set in setUp and shared by logIn and the tests; prefs is the same file the app
     * reads.
     */
    private Application app;
    private SharedPreferences prefs;

    @ClassRule
    public static final ExternalResource SERVER = StandInServer.rule();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0);
        // The stand-in reports database 91; a newer stored version keeps this test from downloading it.
        prefs.edit().putInt("databaseversion", 91).apply();
    }

    /**
     * The stored statistics fix the dashboard values: 45 of 60 correct is 75%, and 7200 seconds is
     * "2.0 h".
     */
    private void logIn(String email) throws Exception {
        prefs.edit().putString("newidtoken", DashServer.newAccount(email)).putString("nick", "Anna")
                .putInt("correctanswers", 45).putInt("questionsanswered", 60).putInt("trainingstime", 7200).apply();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void withTokenTheDashboardShowsStatsAndTheRoundCall() throws Exception {
        logIn("anna@example.org");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start text turns to start_ready only once the round call has finished, so the later
        // assertions see the server's data.
        await(() -> text(activity, R.id.dash_start_text).equals(app.getString(R.string.start_ready)));
        assertEquals("Anna", text(activity, R.id.dash_name_text));
        assertEquals("75%", text(activity, R.id.dash_accuracy_text));
        assertEquals("2.0 h", text(activity, R.id.dash_time_text));
        assertEquals("0", text(activity, R.id.dash_streak_text));
        // The server's test day is the first Friday of July (this year's or, once past, next year's).
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // The target is the first Friday of July in UTC; if that day has passed this year, the
        // Friday is worked out again for next year, since plusYears alone would land on another
        // weekday. On the day itself isBefore is false, so the count is 0.
        LocalDate day = today.withMonth(7).withDayOfMonth(1).with(TemporalAdjusters.firstInMonth(DayOfWeek.FRIDAY));
        if (day.isBefore(today)) day = day.plusYears(1).with(TemporalAdjusters.firstInMonth(DayOfWeek.FRIDAY));
        assertEquals("Noch " + ChronoUnit.DAYS.between(today, day) + " Tage bis zum MedAT", text(activity, R.id.dash_days_text));
        // With a token, nothing else is started, so onboarding does not open.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aTabTapChangesTheScreenAndBackLeadsToTheStartThenCloses() throws Exception {
        logIn("ben@example.org");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = activity.navController;
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        // Selecting the tab navigates through a posted step, so the looper is idled before the
        // destination is checked.
        bar.setSelectedItemId(R.id.kartenFragment);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.kartenFragment, nav.getCurrentDestination().getId());
        activity.onBackPressed();
        // Back from a tab returns to the dashboard and also resets the bar's selection; a second
        // back finishes the activity.
        assertEquals(R.id.dashFragment, nav.getCurrentDestination().getId());
        assertEquals(R.id.dashFragment, bar.getSelectedItemId());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutTokenOnboardingIsStartedOnTop() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Without a token, onboarding is started on top with the startedfor extra, and the main
        // screen stays open beneath it.
        assertEquals("com.dalvelix.medat2go.WelcomeActivity", started.getComponent().getClassName());
        assertEquals("onboarding", started.getStringExtra("startedfor"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anOutdatedAppOpensTheUpdateScreenWhichClosesOnceTheServerAllowsTheVersion() throws Exception {
        logIn("carla@example.org");
        // A stored minimum of 2 is above this app's version, so start-up sends the user to the
        // update screen and finishes the main screen.
        prefs.edit().putInt("minappversion", 2).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(UpdateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The update screen's round call stores the server's minimum version 1, which this app has.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        // The update screen closes itself once its round call has replaced the stored minimum with
        // the server's 1.
        await(update::isFinishing);
    }

    @Test
    public void target2OpensTheLeaderboard() throws Exception {
        logIn("emil@example.org");
        Intent intent = new Intent(app, MainActivity.class).putExtra("target", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(R.id.nav_leaderboard, activity.navController.getCurrentDestination().getId());
        // The target extra is consumed: it opens the leaderboard and is then reset to 0 in the
        // activity's intent.
        assertEquals(0, activity.getIntent().getIntExtra("target", -1));
    }

    @Test
    public void theBookPlusButtonExplainsOnceThenScansAndAScannedLinkOpensTheQuest() throws Exception {
        logIn("fritz@example.org");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.dash_bookplus_button).performClick();
        // The first press shows an explanation dialog; its neutral button goes on to the scanner
        // intent, limited to QR codes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals("QR_CODE", scan.getStringExtra("SCAN_FORMATS"));
        // The scan result is delivered as if the scanner returned it; the link's last path segment
        // becomes the data of the BookPlusActivity intent.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://example.org/quest/1"));
        Intent quest = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookPlusActivity.class.getName(), quest.getComponent().getClassName());
        assertEquals("1", quest.getData().getLastPathSegment());
    }

    @Test
    public void premiumTheServerDoesNotConfirmAsksForTheLoginOnce() throws Exception {
        logIn("gerda@example.org");
        prefs.edit().putBoolean("premium", true).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A premium flag that the server's round call does not confirm opens the login-required
        // dialog.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.login_required_title), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("com.dalvelix.medat2go.WelcomeActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Only one intent is started after the button, so the login is asked for once.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Hands a successful round-call answer with the given body to the callback that the dashboard uses. */
    private Object roundCallAnswer(RoundCall body) throws Exception {
        // Seeded with "before" so a null result proves the callback wrote null rather than leaving
        // the value untouched.
        androidx.lifecycle.MutableLiveData<Object> result = new androidx.lifecycle.MutableLiveData<>();
        result.setValue("before");
        okhttp3.Response ok = new okhttp3.Response.Builder().request(new okhttp3.Request.Builder().url("http://localhost/").build())
                .protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK").build();
        Repository cardFace = new Repository(app);
        // The round call that the answer belongs to; it is not sent.
        retrofit2.Call<RoundCall> call = cardFace.apiService.startRound(ApiService.ACCESSCODE, "roundcall", null, "Android", null);
        new app.quiz2.ApiSyncCallback<RoundCall>(result, cardFace, 2).onResponse(call, retrofit2.Response.success(body, ok));
        // Idling runs anything the callback posts to the main thread before the result is read.
        ShadowLooper.idleMainLooper();
        return result.getValue();
    }

    @Test
    public void aRoundCallAnswerWithoutBodyCountsAsFailedAndKeepsTheAccount() throws Exception {
        prefs.edit().putString("newidtoken", "t").apply();
        // A successful status with a null body yields null and leaves the stored token as it was.
        assertNull(roundCallAnswer(null));
        assertEquals("t", prefs.getString("newidtoken", ""));
    }

    @Test
    public void aRoundCallAnswerWithoutVersionOrTestDateIsReportedAndKeepsTheStoredOnes() throws Exception {
        prefs.edit().putString("newidtoken", "t").putInt("minappversion", 1).putLong("nextmedat", 123L).apply();
        // A body with only auth still comes back as UpdateInfo, while the stored minimum version
        // and test date keep their earlier values.
        Object info = roundCallAnswer(new com.google.gson.Gson().fromJson("{\"auth\":true}", RoundCall.class));
        assertTrue(info instanceof app.quiz2.UpdateInfo);
        assertEquals(1, prefs.getInt("minappversion", 0));
        assertEquals(123L, prefs.getLong("nextmedat", 0));
    }

    @Test
    public void withoutAStoredTestDateTheCountIsZeroDays() {
        // With no nextmedat stored, the view model counts zero days to the test.
        assertEquals(0L, new MedatViewModel(app).getDaysUntilNext());
    }
}
