/*
 * Robolectric tests that host StartQuizFragment in a bare AppCompatActivity, once per quiz
 * argument, tap its chips, rows and buttons, and read back the Intent it starts for QuizActivity.
 * The preferences file that prefs() opens is the one the fragment reads, so a test writes
 * premiumtest, zkey or newidtoken there before calling open(). The Mini-MedAT tests check the
 * int-array extra "minimedat", which holds one count per section in row order. The daily quiz test
 * signs in against the server from the class rule and polls with await, because the button state
 * arrives asynchronously. The h1600dp qualifier makes the screen tall enough for every section row
 * to be laid out at once.
 */
package com.dalvelix.medat2go;

import static com.dalvelix.medat2go.StandInServer.answer;
import static com.dalvelix.medat2go.StandInServer.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.YearMonth;
import java.time.ZoneId;

import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.quiz2.ApiService;
import app.quiz2.Repository;

/** Job 7: the start screen of Mini-MedAT, endless quiz and daily quiz (the dashboard's three quiz buttons). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StartQuizTest {
    /**
     * One server serves the whole class; only the daily quiz test talks to it, to log in and to
     * start the challenge.
     */
    @ClassRule
    public static final ExternalResource SERVER = StandInServer.rule();

    /**
     * The file name is the package name plus "oculomotorius". Values written here with apply() are
     * in memory at once, so the fragment opened next reads them.
     */
    private static SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName() + "oculomotorius", Context.MODE_PRIVATE);
    }

    /** The start screen as the dashboard opens it: StartQuizFragment with the argument "quiz". */
    private static StartQuizFragment open(String quiz) {
        // A plain AppCompatActivity makes the fragment the only content, and the activities it
        // starts are recorded on this activity's shadow.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StartQuizFragment fragment = new StartQuizFragment();
        Bundle arguments = new Bundle();
        arguments.putString("quiz", quiz);
        fragment.setArguments(arguments);
        // commitNow runs the transaction synchronously. Idling the looper afterwards lets the work
        // that the fragment posted while it was created run before the test reads views.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one start; it
     * returns null when nothing was started.
     */
    private static Intent started(StartQuizFragment fragment) {
        return shadowOf(fragment.requireActivity()).getNextStartedActivity();
    }

    /**
     * Child index equals row position only because all rows are on screen from the top, which the
     * tall-screen qualifier ensures.
     */
    private static TextView count(RecyclerView rows, int position) {
        return rows.getChildAt(position).findViewById(R.id.minimedat_section_count);
    }

    @Test
    public void miniMedatChipsAndCountsDecideTheQuestionsPerSection() {
        // Starting at 3 lets the last check prove that one start takes exactly one: 3 becomes 2.
        prefs().edit().putInt("premiumtest", 3).apply();
        StartQuizFragment fragment = open("minimedat");
        RecyclerView rows = fragment.requireView().findViewById(R.id.start_section_recycler);
        // Without zkey there are eleven section rows; row 5 is the one tapped below.
        assertEquals(11, rows.getChildCount());
        assertEquals("Zahlenfolgen", ((TextView) rows.getChildAt(5).findViewById(R.id.minimedat_section_name)).getText().toString());

        fragment.requireView().findViewById(R.id.chip_bms).performClick();   // BMS off: its four sections get 0
        ShadowLooper.idleMainLooper();
        assertEquals("0", count(rows, 0).getText().toString());
        // Row 5 starts at 1, so the three taps go 1 → 2 → 3 → 3, and the last tap runs into the
        // cap.
        for (int i = 0; i < 3; i++) {
            rows.getChildAt(5).performClick();   // one more Zahlenfolgen question, at most 3 without premium
        }
        assertEquals("3", count(rows, 5).getText().toString());

        fragment.requireView().findViewById(R.id.start_minimedat_button).performClick();
        Intent quiz = started(fragment);
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("minimedat", quiz.getStringExtra("which"));
        // Slots follow the rows: slots 0–3 are zeroed by the BMS chip, slot 5 is raised to 3, and
        // every other section keeps its default of 1.
        assertArrayEquals(new int[]{0, 0, 0, 0, 1, 3, 1, 1, 1, 1, 1}, quiz.getIntArrayExtra("minimedat"));
        assertEquals(2, prefs().getInt("premiumtest", -1));   // one trial start used
    }

    @Test
    public void pickedCountGoesToTheSelectedAreasCappedWithoutPremium() {
        // reset zeroes every section, chip_kff selects slots 4–7, and the long press on chip_all
        // opens the count picker for the selection. The picked 7 lands as 3 in each selected slot,
        // and all others stay 0.
        StartQuizFragment fragment = open("minimedat");
        View root = fragment.requireView();
        root.findViewById(R.id.chip_reset).performClick();
        root.findViewById(R.id.chip_kff).performClick();
        root.findViewById(R.id.chip_all).performLongClick();
        // The picker dialog is an android.app.AlertDialog, so the latest shown dialog is cast to
        // that class, not to the appcompat one.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        findPicker(picker.getWindow().getDecorView()).setValue(7);
        // The positive button applies the picked value; idling then lets the counts update before
        // the quiz starts.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        fragment.requireView().findViewById(R.id.start_minimedat_button).performClick();
        assertArrayEquals(new int[]{0, 0, 0, 0, 3, 3, 3, 3, 0, 0, 0}, started(fragment).getIntArrayExtra("minimedat"));
    }

    @Test
    public void withZkeyImplikationenIsHiddenAndNeverAsked() {
        // With zkey set, Implikationen leaves the list, so there are 10 rows. Every row after slot
        // 6 moves up one place, so row 7 shows the section whose slot is 8.
        prefs().edit().putBoolean("zkey", true).apply();
        StartQuizFragment fragment = open("minimedat");
        RecyclerView rows = fragment.requireView().findViewById(R.id.start_section_recycler);
        assertEquals(10, rows.getChildCount());
        assertEquals("Emotionen erkennen", ((TextView) rows.getChildAt(7).findViewById(R.id.minimedat_section_name)).getText().toString());
        rows.getChildAt(7).performClick();
        // One tap takes that section's default of 1 to 2.
        assertEquals("2", count(rows, 7).getText().toString());

        fragment.requireView().findViewById(R.id.start_minimedat_button).performClick();
        // The extra still has 11 slots: the hidden slot 7 is 0, and the tap on row 7 appears as 2
        // in slot 8.
        assertArrayEquals(new int[]{1, 1, 1, 1, 1, 1, 1, 0, 2, 1, 1}, started(fragment).getIntArrayExtra("minimedat"));
    }

    @Test
    public void endlessStartsTheEndlessQuiz() {
        StartQuizFragment fragment = open("endlos");
        fragment.requireView().findViewById(R.id.start_endlos_button).performClick();
        Intent quiz = started(fragment);
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        // For the endless quiz, the extra which alone picks the quiz; no counts are checked.
        assertEquals("endlos", quiz.getStringExtra("which"));
    }

    @Test
    public void dailyQuizStartsThroughTheServersChallengeOncePerDay() throws Exception {
        // Uses the app's own Repository and its apiService to make the login call.
        ApiService api = new Repository(RuntimeEnvironment.getApplication()).apiService;
        // The email is built from System.nanoTime(), so every run gets a fresh account that has
        // not played a daily quiz yet.
        User user = (User) answer(api.login(ApiService.ACCESSCODE, "login", "tages" + System.nanoTime() + "@example.org", "pw"));
        // The token goes under newidtoken before open(), so it is in place when the fragment
        // starts.
        prefs().edit().putString("newidtoken", user.getIdToken()).apply();

        StartQuizFragment fragment = open("tagesquiz");
        Button start = fragment.requireView().findViewById(R.id.start_tagesquiz_button);
        // The label becomes challenge_start asynchronously, so the test polls for it before
        // tapping.
        await(() -> fragment.getString(R.string.challenge_start).contentEquals(start.getText()));
        start.performClick();
        // peekNextStartedActivity leaves the intent in place, so started() below can still take
        // it.
        await(() -> shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null);
        Intent quiz = started(fragment);
        assertEquals("tagesquiz", quiz.getStringExtra("which"));
        // month is the current year-month in the Europe/Vienna zone, in YearMonth's ISO text form.
        // Comparing in that zone keeps the check right even when the test machine's own zone is
        // already in another month.
        assertEquals(YearMonth.now(ZoneId.of("Europe/Vienna")).toString(), quiz.getStringExtra("month"));

        // Played today: a new start screen offers no second daily quiz.
        StartQuizFragment again = open("tagesquiz");
        // Same preferences file, same token: this second screen must reach challenge_done with its
        // button disabled.
        Button startAgain = again.requireView().findViewById(R.id.start_tagesquiz_button);
        await(() -> again.getString(R.string.challenge_done).contentEquals(startAgain.getText()));
        assertFalse(startAgain.isEnabled());
    }

    /**
     * Searches the view tree depth-first and returns the first NumberPicker in child order, or
     * null when there is none.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NumberPicker found = findPicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
