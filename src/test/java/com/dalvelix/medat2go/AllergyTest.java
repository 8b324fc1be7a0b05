/*
 * Drives the memory test through real activities and fragments under Robolectric. It goes from the
 * subjects tile to the setup dialog's pickers, then to QuizActivity listing the new cards and the
 * exact alarm set on leaving. It then checks the notification posted when that alarm fires and the
 * question screen, which must show a value from a stored card. A second test seeds a future wait
 * end directly and checks that a tap then only shows a dialog. Both tests start from
 * SubjectsTest.freshApp and check the app only through shared preferences, the repository and
 * views.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz2.Repository;
import app.quiz2.AllergyListFragment;
import app.quiz2.NumberPickerDialogFragment;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** Job 8 and the wait-over notification of job 16: the Allergieausweis memory test from the subjects tab. */
@RunWith(RobolectricTestRunner.class)
public class AllergyTest {

    @Test
    public void setUpMemoriseWaitForTheAlarmThenAnswerAboutTheCards() throws Exception {
        Application app = SubjectsTest.freshApp();
        // This is the app's preference file, named from the package name plus a fixed suffix; the
        // later assertions read the same file back.
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0);
        // commit writes synchronously, so the token and premium flag are stored before any screen
        // is opened.
        prefs.edit().putString("newidtoken", "token").putBoolean("premium", true).commit();

        // Learn: the tile opens the setup dialog; 5 cards (the fewest it offers), 1 minute of waiting, 5 questions.
        MainActivity main = SubjectsTest.openSubjects();
        FaecherFragment subjects = (FaecherFragment) SubjectsTest.shown(main);
        main.findViewById(R.id.allergie_tile).performClick();
        // Runs the work the click posted, so the dialog fragment is attached before it is looked
        // up.
        ShadowLooper.idleMainLooper();
        // get(0) assumes the setup dialog is the only child fragment at this point.
        DialogFragment setup = (DialogFragment) subjects.getChildFragmentManager().getFragments().get(0);
        assertTrue(setup instanceof NumberPickerDialogFragment);
        // The pickers live in the dialog's own window, not in the activity's view tree.
        View dialog = setup.getDialog().getWindow().getDecorView();
        ((android.widget.NumberPicker) dialog.findViewById(R.id.am_number_picker)).setValue(5);
        ((android.widget.NumberPicker) dialog.findViewById(R.id.am_wait_picker)).setValue(1);
        ((android.widget.NumberPicker) dialog.findViewById(R.id.am_fragen_picker)).setValue(5);
        dialog.findViewById(R.id.am_start_button).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // and checked here and started by hand below.
        Intent learn = shadowOf(main).getNextStartedActivity();
        assertEquals("ammerken", learn.getStringExtra("which"));
        assertEquals(5, learn.getIntExtra("amnumber", 0));

        // Memorise: QuizActivity makes the 5 cards, stores them and lists them.
        ActivityController<QuizActivity> memorise = Robolectric.buildActivity(QuizActivity.class, learn).setup();
        ShadowLooper.idleMainLooper();
        List<Allergieausweis> cards = new Repository(app).getAllergyCards();
        assertEquals(5, cards.size());
        assertEquals(5, prefs.getInt("amfragen", 0));
        Fragment list = memorise.get().getSupportFragmentManager().findFragmentById(R.id.quizcontainer);
        assertTrue(list instanceof AllergyListFragment);
        RecyclerView rows = list.requireView().findViewById(R.id.allergy_recycler);
        assertEquals(5, rows.getAdapter().getItemCount());

        // Leaving sets an exact alarm for the stored end of the wait: 5 + 1 minutes from now, to the minute.
        memorise.pause().stop().destroy();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull(alarm);
        long end = prefs.getLong("amwait", 0);
        // amwait holds the local wall-clock time encoded as epoch seconds in UTC, so it is decoded
        // the same way and compared with LocalDateTime.now(). toMinutes truncates: an end 5 min 59
        // s ahead gives 5 and exactly 6 min gives 6, hence the range 5 to 6.
        long inMinutes = Duration.between(LocalDateTime.now(), LocalDateTime.ofEpochSecond(end, 0, ZoneOffset.UTC)).toMinutes();
        assertTrue("wait " + inMinutes, inMinutes >= 5 && inMinutes <= 6);
        long alarmIn = alarm.getTriggerAtMs() - System.currentTimeMillis();
        // The trigger time is in real epoch milliseconds; the strict bounds of over 5 and under 7
        // minutes leave room for the time the test itself takes.
        assertTrue("alarm in " + alarmIn + " ms", alarmIn > Duration.ofMinutes(5).toMillis() && alarmIn < Duration.ofMinutes(7).toMillis());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // When that time comes the alarm goes off (fired here as the system would): the notification is posted.
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Nothing is posted before the alarm fires, so the notification found below can only come
        // from it.
        assertEquals(0, shadowOf(notifications).size());
        shadowOf(alarms).fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        // The notification is looked up by id 2, and its channel id must match one created at app
        // start (see AppTest).
        Notification posted = shadowOf(notifications).getNotification(2);
        assertNotNull(posted);
        assertEquals("com.dalvelix.medat2go.notifichannel.allergieausweise", posted.getChannelId());
        assertEquals(app.getString(R.string.notification_allergieausweis_title), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("target", 0));

        // Query: once the wait is over the tile starts the questions about the stored cards.
        prefs.edit().putLong("amwait", LocalDateTime.now().minusMinutes(1).toEpochSecond(ZoneOffset.UTC)).commit();
        MainActivity again = SubjectsTest.openSubjects();
        assertEquals(app.getString(R.string.status_abfrage), SubjectsTest.text(again, R.id.allergie_status_text));
        again.findViewById(R.id.allergie_tile).performClick();
        // The query start is recorded straight from the click, without idling the looper first.
        Intent query = shadowOf(again).getNextStartedActivity();
        assertEquals("Allergieausweise", query.getStringExtra("which"));
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, query).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> screen = new ArrayList<>();
        // Gathers the text of every visible view in the quiz window.
        texts(quiz.getWindow().getDecorView(), screen);
        boolean aboutACard = false;
        for (Allergieausweis card : cards) {
            // Each card contributes five candidate strings, with the allergy list joined by ", "
            // into one value.
            for (String value : new String[]{card.getName(), card.getGeburtstag(), card.getNummer(), card.getLand(), String.join(", ", card.getAllergien())}) {
                // One match on any card value is enough, since the test does not know which card
                // the shown question is about.
                for (String shown : screen) aboutACard |= shown.contains(value);
            }
        }
        // The failure message lists every text on the screen, to show what was there when nothing
        // matched.
        assertTrue("no card value on " + screen, aboutACard);
    }

    @Test
    public void whileWaitingTheTileShowsWhenTheQueryOpens() throws Exception {
        Application app = SubjectsTest.freshApp();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0);
        // Thirty minutes ahead, so the wait is clearly still running while the test runs.
        LocalDateTime end = LocalDateTime.now().plusMinutes(30);
        prefs.edit().putString("newidtoken", "token").putBoolean("premium", true)
                .putStringSet("amjson", java.util.Set.of("{}")).putLong("amwait", end.toEpochSecond(ZoneOffset.UTC)).commit();
        MainActivity main = SubjectsTest.openSubjects();
        // The status line carries the end time as HH:mm, formatted into status_wait.
        String time = end.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
        assertEquals(app.getString(R.string.status_wait, time), SubjectsTest.text(main, R.id.allergie_status_text));
        // A tap in the wait neither starts a quiz nor the setup: it shows when the query opens.
        main.findViewById(R.id.allergie_tile).performClick();
        ShadowLooper.idleMainLooper();
        // The tap must not start any activity.
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
        // The latest dialog must be a platform AlertDialog; a dialog of any other kind fails this
        // cast.
        android.app.AlertDialog shownDialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shownDialog.isShowing());
        // The setup dialog must not have been added as a child fragment either.
        assertFalse(((FaecherFragment) SubjectsTest.shown(main)).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NumberPickerDialogFragment));
    }

    /**
     * A depth-first collector. An invisible or gone view is skipped along with its whole subtree,
     * even if its children are marked visible. Buttons and edit fields are collected too, because
     * they extend TextView.
     */
    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
