/*
 * Robolectric tests of the subjects tab in MainActivity. They open it from the bottom bar and read
 * each subject's FitChart ring and caption. They follow a subject tile into CatFragment or a
 * subtest tile straight into QuizActivity, and check the gates that send locked tiles to the
 * premium screen. Before each test, freshApp() empties the view-model factory singleton, and
 * newidtoken and nick are written to the app's preferences file; tests that tap tiles also set
 * premium to true. Progress comes from the question database, which one test changes by raw SQL
 * and restores in a finally block.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz2.CatAdapter;

import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Job 4: the subjects tab (FaecherFragment), a science subject's categories (CatFragment) and the gates. */
@RunWith(RobolectricTestRunner.class)
public class SubjectsTest {
    private Application app;
    private SharedPreferences prefs;

    /**
     * commit() writes synchronously, so the values are stored before any activity of the test is
     * built.
     */
    @Before
    public void signedIn() throws Exception {
        app = freshApp();
        prefs = app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0);
        prefs.edit().putString("newidtoken", "token").putString("nick", "Tester").commit();
    }

    /**
     * Each test has a new application, but the view-model factory keeps the first one (and with it the first
     * test's preferences): it starts afresh.
     */
    static Application freshApp() throws Exception {
        // Nulling the static sInstance makes the next factory lookup build a new factory around
        // this application.
        Application app = RuntimeEnvironment.getApplication();
        // The field is private, so it is reached by reflection; if the lifecycle library renames
        // it, getDeclaredField throws NoSuchFieldException here.
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        return app;
    }

    /** Starts the app and taps the subjects tab of the bottom bar. */
    static MainActivity openSubjects() {
        // setup() takes the activity through create, start, resume and visible, so the bottom bar
        // exists before the tap.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // faecherFragment is the id of the bottom-bar item. The tap starts navigation, which the
        // idle below completes.
        activity.findViewById(R.id.faecherFragment).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static Fragment shown(MainActivity activity) {
        // The primary navigation fragment of the host's child manager is the fragment of the
        // current destination.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The segments a ring draws (the stand-in keeps them in its list "values"). */
    static int segments(FitChart chart) throws Exception {
        // values is private, so it is read by reflection; its size is the number of segments, 0
        // for an empty ring.
        java.lang.reflect.Field values = FitChart.class.getDeclaredField("values");
        values.setAccessible(true);
        return ((List<?>) values.get(chart)).size();
    }

    @Test
    public void ringsAndCaptionsShowEachSubjectsProgress() throws Exception {
        // Every Biologie question solved three times: Biologie is at the highest level, the rest at 0.
        // The database stays open across tests: the seed's 0 comes back at the end.
        solveAllBio(3);
        // try/finally makes the restore run even when an assertion fails, because later tests see
        // the same rows.
        try {
            MainActivity activity = openSubjects();
            assertTrue(shown(activity) instanceof FaecherFragment);
            // solved = 3 shows as three segments on the Biologie ring; subjects left at 0 draw
            // none.
            assertEquals(3, segments(activity.findViewById(R.id.chart_bio)));
            assertEquals(0, segments(activity.findViewById(R.id.chart_chemie)));
            assertEquals(0, segments(activity.findViewById(R.id.chart_se)));
            assertEquals(app.getString(R.string.card_completed), text(activity, R.id.left_bio));
            // A subject with nothing solved still reads Stufe 1; if the check fails, the caption
            // text becomes the failure message.
            assertTrue(text(activity, R.id.left_mathe), text(activity, R.id.left_mathe).endsWith("Stufe 1"));
            // The Allergieausweis line has its own view; nothing is stored yet, so it invites to learn.
            assertEquals(app.getString(R.string.status_lern), text(activity, R.id.allergie_status_text));
        } finally {
            solveAllBio(0);
        }
    }

    private void solveAllBio(int solved) throws Exception {
        // Reaches the app's database through migrationLock and runs raw SQL on its open helper,
        // not through the DAO's queries.
        quiz2.QuizDao dao = QuestionsDatabase.migrationLock.getQuestionsDatabase(app).questionDao();
        // Runs on a separate thread and is joined with get(). The update is therefore finished,
        // and any SQL error rethrown as ExecutionException, before the caller continues.
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(() ->
                dao.db.getOpenHelper().getWritableDatabase().execSQL("UPDATE bio SET solved = ?", new Object[]{solved})).get();
    }

    @Test
    public void biologieListsItsCategoriesAndARowStartsTheQuiz() {
        // Tiles are tapped with premium set, so a premium gate does not stand in the way.
        prefs.edit().putBoolean("premium", true).commit();
        MainActivity activity = openSubjects();
        activity.findViewById(R.id.bio_layout).performClick();
        ShadowLooper.idleMainLooper();

        Fragment cats = shown(activity);
        assertTrue(cats instanceof CatFragment);
        assertEquals("Biologie", text(activity, R.id.cat_title_text));
        RecyclerView list = activity.findViewById(R.id.cat_recycler);
        List<String> names = new ArrayList<>();
        // The adapter's cats list, in order, with each element a Cat: Alle first, then the three
        // categories.
        for (Object cat : ((CatAdapter) list.getAdapter()).cats) names.add(((Cat) cat).getCat());
        assertEquals(List.of("Alle", "Zellbiologie", "Genetik", "Humanbiologie"), names);

        // An exact measure and layout make the list create its view holders; before a layout pass,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 2 because Alle holds position 0.
        View genetik = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Genetik", ((TextView) genetik.findViewById(R.id.cat_title)).getText().toString());
        // The click goes to cat_item_layout inside the row, which starts QuizActivity with which
        // and cat set.
        genetik.findViewById(R.id.cat_item_layout).performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertNotNull(quiz);
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("Biologie", quiz.getStringExtra("which"));
        assertEquals("Genetik", quiz.getStringExtra("cat"));
    }

    @Test
    public void aSubtestTileStartsItsQuizDirectly() {
        prefs.edit().putBoolean("premium", true).commit();
        MainActivity activity = openSubjects();
        // A subtest tile has no category list: the tap records the quiz start without any looper
        // idling.
        activity.findViewById(R.id.zf_layout).performClick();
        Intent quiz = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("Zahlenfolgen", quiz.getStringExtra("which"));
        // cat is absent from the extras, so getStringExtra returns null.
        assertTrue(quiz.getStringExtra("cat") == null);
    }

    @Test
    public void lockedTilesLeadToPremium() {
        // No premium flag here, only the token and nick that signedIn() wrote.
        MainActivity activity = openSubjects();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The header lock is visible in this state.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.header_lock).getVisibility());

        activity.findViewById(R.id.chemie_layout).performClick();
        ShadowLooper.idleMainLooper();
        // The Chemie tile is gated: the tap navigates to premiumFragment and starts no activity.
        assertEquals(R.id.premiumFragment, nav.getCurrentDestination().getId());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);

        // popBackStack returns to the subjects tab so the next tile can be tapped.
        nav.popBackStack();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.allergie_tile).performClick();
        ShadowLooper.idleMainLooper();
        // The Allergieausweis tile opens efaecherFragment even without premium.
        assertEquals(R.id.efaecherFragment, nav.getCurrentDestination().getId());
    }
}
