/*
 * Drives QuizActivity under Robolectric with paused frames and a hand-moved main looper, as the
 * app's menus launch it with a "which" extra and an optional "cat". Each test launches through
 * launch, reads the current QuizFragment again after every "next", and taps through tap. Both let
 * the main looper run two seconds so posted work finishes. Database effects are checked with raw
 * SQL on a background executor, and waitFor polls them against a real-time deadline because they
 * are written off the main thread. question.level is used throughout as the id of the question's
 * row in its table.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.quiz2.AnswerOption;
import app.quiz2.Question;
import app.quiz2.QuizFragment;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: the quiz screen, opened as the subjects tab and the dashboard open it. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Shared by launch, query and the preferences check; all run against this one application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Frames run only as the tests let time pass, so running animations do not move the clock on their own. */
    @Before
    public void pauseFrames() {
        // With frames paused, only the idleFor calls in settle move animations, so visibility
        // checks see a fixed state.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Biologie with a category: a right answer is marked and raises solved of its row, next brings
     * a new question, and after a wrong answer both the tapped one and the right one are marked.
     */
    @Test
    public void biologyCategoryMarksRightAndWrongAnswersAndRaisesSolved() throws Exception {
        // "cat" narrows the question to one category, which the title and the row's cat column
        // both show.
        QuizActivity activity = launch(new Intent().putExtra("which", "Biologie").putExtra("cat", "Zellbiologie"));
        QuizFragment fragment = fragment(activity);
        Question question = fragment.question;
        assertEquals("Biologie: Zellbiologie", ((TextView) fragment.rootView.findViewById(R.id.quiz_title)).getText().toString());
        assertEquals("Zellbiologie", text("SELECT cat FROM bio WHERE id=?", question.level));
        // The option the app marks as right is the row's correct column.
        assertEquals(text("SELECT correct FROM bio WHERE id=?", question.level),
                ((AnswerOption) question.answers.get(question.correctIndex)).answer);
        int solvedBefore = number("SELECT solved FROM bio WHERE id=?", question.level);

        tap(fragment.answersRecycler.getChildAt(question.correctIndex));
        assertEquals(View.VISIBLE, row(fragment, question.correctIndex).findViewById(R.id.answer_label_background).getVisibility());
        assertEquals(View.VISIBLE, fragment.nextButton.getVisibility());
        // session.level is read here as the count of right answers: one after this answer, and
        // still one after the wrong answer below.
        assertEquals(1, activity.mQuizViewModel.session.level);
        // The solved update runs off the main thread, so it is polled instead of read once.
        waitFor(() -> number("SELECT solved FROM bio WHERE id=?", question.level) == solvedBefore + 1);

        tap(fragment.nextButton);
        QuizFragment second = fragment(activity);
        // A new fragment instance shows that "next" replaces the fragment instead of refilling it.
        assertNotSame(fragment, second);
        Question next = second.question;
        // Any offset modulo five picks a different option; e.g. correctIndex 4 gives wrong 0.
        int wrong = (next.correctIndex + 1) % 5;
        tap(second.answersRecycler.getChildAt(wrong));
        assertEquals(View.VISIBLE, row(second, wrong).findViewById(R.id.answer_overlay).getVisibility());
        assertEquals(View.VISIBLE, row(second, next.correctIndex).getVisibility());
        assertEquals(View.VISIBLE, row(second, next.correctIndex).findViewById(R.id.answer_label_background).getVisibility());
        // Only the tapped and the right row stay visible; the other three of the five are hidden.
        for (int i = 0; i < 5; i++) {
            if (i != wrong && i != next.correctIndex) assertEquals(View.INVISIBLE, row(second, i).getVisibility());
        }
        assertEquals(1, activity.mQuizViewModel.session.level);
    }

    /** Every other subject and subtest shows its first question, and it can be answered. */
    @Test
    public void everySubjectAndSubtestShowsAQuestionThatCanBeAnswered() {
        String[] subjects = {"Chemie", "Physik", "Mathematik", "Figur", "Zahlenfolgen", "Wortflüssigkeit",
                "Implikationen", "Winkel finden", "Soziales entscheiden", "Emotionen regulieren",
                "Emotionen erkennen", "Textverständnis"};
        for (String subject : subjects) {
            // Each subject gets its own launch and is finished at the end of the loop, so dialogs
            // and fragments do not carry over.
            QuizActivity activity = launch(new Intent().putExtra("which", subject));
            QuizFragment fragment = fragment(activity);
            assertEquals(subject, fragment.question.type);
            assertFalse(subject, fragment.question.text.isEmpty());
            // Every subject, the sort and multi-select ones included, is expected to lay out
            // exactly five answer rows.
            assertEquals(5, fragment.answersRecycler.getChildCount());
            if (subject.equals("Textverständnis")) {
                // The text comes in a bottom sheet: heading and body.
                Dialog sheet = ShadowDialog.getLatestDialog();
                assertTrue(sheet.isShowing());
                assertFalse(((TextView) sheet.findViewById(R.id.info)).getText().toString().isEmpty());
            }
            if (subject.equals("Emotionen erkennen")) {
                // Multi-select: every right feeling picked, then submitted, counts as right.
                for (int i = 0; i < 5; i++) {
                    if (((AnswerOption) fragment.question.answers.get(i)).correct) tap(fragment.answersRecycler.getChildAt(i));
                }
                tap(fragment.submitButton);
                assertEquals(1, activity.mQuizViewModel.session.level);
            } else if (subject.equals("Soziales entscheiden")) {
                // Sort: after submitting, each row shows the rank its answer belongs to.
                tap(fragment.submitButton);
                for (int i = 0; i < 5; i++) {
                    AnswerOption option = (AnswerOption) fragment.question.answers.get(i);
                    assertEquals(String.valueOf(option.points + 1),
                            ((TextView) row(fragment, i).findViewById(R.id.answer_label)).getText().toString());
                }
            } else {
                tap(fragment.answersRecycler.getChildAt(fragment.question.correctIndex));
            }
            // Whatever the answer mode, the next button appearing shows the question counts as
            // answered.
            assertEquals(subject, View.VISIBLE, fragment.nextButton.getVisibility());
            if (subject.equals("Zahlenfolgen")) {
                // The explanation follows the answer.
                assertEquals(View.VISIBLE, fragment.rootView.findViewById(R.id.explanation_layout).getVisibility());
                assertTrue(((TextView) fragment.rootView.findViewById(R.id.explanation_text)).getText().toString().startsWith("Regel"));
            }
            activity.finish();
        }
    }

    /** Science questions (also of a category) open the draw pad; a figure opens its zoom; Wortflüssigkeit shows the scrambled word. */
    @Test
    public void drawPadFigureZoomAndWordLetters() throws Exception {
        QuizFragment biology = fragment(launch(new Intent().putExtra("which", "Biologie").putExtra("cat", "Genetik")));
        // drawView is cast to View before its visibility is read.
        tap(biology.cardView);
        assertEquals(View.VISIBLE, ((View) biology.drawView).getVisibility());

        QuizFragment figure = fragment(launch(new Intent().putExtra("which", "Figur")));
        tap(figure.imageView);
        View zoom = figure.rootView.findViewById(R.id.figure_zoom_container);
        assertEquals(View.VISIBLE, zoom.getVisibility());
        // The draw pad over the zoomed figure has the figure's shape, at 1.5 times its size.
        android.graphics.drawable.Drawable shown = ((android.widget.ImageView) figure.rootView.findViewById(R.id.figure_zoom_image)).getDrawable();
        // The int cast truncates; e.g. an intrinsic width of 101 gives 151.5, which becomes 151.
        assertEquals((int) (shown.getIntrinsicWidth() * 1.5f), figure.secondDrawView.getLayoutParams().width);
        assertEquals((int) (shown.getIntrinsicHeight() * 1.5f), figure.secondDrawView.getLayoutParams().height);
        // A tap on the zoom container itself closes it, and GONE frees its space.
        tap(zoom);
        assertEquals(View.GONE, zoom.getVisibility());

        QuizFragment words = fragment(launch(new Intent().putExtra("which", "Wortflüssigkeit")));
        String word = text("SELECT word FROM wf WHERE id=?", words.question.level);
        // Sorting both strings compares only their letters, so any scramble of the stored word
        // passes; e.g. "ABC" and "CAB" both become "ABC".
        assertEquals(sorted(word), sorted(words.question.text));
        assertEquals(View.VISIBLE, ((View) words.toggleGroup).getVisibility());
        // The rows layout spreads the letters over five lines.
        tap(words.rootView.findViewById(R.id.word_mode_rows));
        // Splitting on the platform line separator must give five pieces, one per line.
        assertEquals(5, words.bodyText.getText().toString().split(System.lineSeparator()).length);
    }

    /** The daily quiz is timed: when the time is up the question counts as unanswered and the next follows. */
    @Test
    public void dailyQuizTimeLimitEndsTheQuestion() throws Exception {
        QuizActivity activity = launch(new Intent().putExtra("which", "tagesquiz"));
        // questionIndex starts at 1 for the first question.
        assertEquals(1, activity.mQuizViewModel.session.questionIndex);
        // The bar runs down over the question's time (Biologie: 45 s); the header counts the questions.
        assertEquals(45000, activity.bind.linearprogress.getMax());
        assertEquals("1", activity.bind.filename.getText().toString());
        // One second past the 45-second limit, so the timer has surely fired before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(46));
        waitFor(() -> activity.mQuizViewModel.session.questionIndex == 2);
        // Level stays 0 because a timed-out question is not counted as right.
        assertEquals(0, activity.mQuizViewModel.session.level);
    }

    /** A Mini-MedAT of one question ends in the result screen with its extras. */
    @Test
    public void miniMedatEndsWithTheResultScreen() {
        // Eleven section counts; only the first asks for one question, so the run ends after one
        // answer.
        int[] sections = new int[11];
        sections[0] = 1;
        QuizActivity activity = launch(new Intent().putExtra("which", "minimedat").putExtra("minimedat", sections));
        QuizFragment fragment = fragment(activity);
        // One right answer, then "next" on the last question starts the result screen instead of a
        // new fragment.
        tap(fragment.answersRecycler.getChildAt(fragment.question.correctIndex));
        tap(fragment.nextButton);
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ErgebnisActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("minimedat", result.getStringExtra("welchesquiz"));
        // -1 as the default makes a missing extra fail instead of reading as zero; one point of
        // one question is expected.
        assertEquals(1, result.getIntExtra("ergebnispunkte", -1));
        assertEquals(1, result.getIntExtra("maxfragen", -1));
        assertNotNull(result.getStringExtra("qids"));
        assertTrue(activity.isFinishing());
    }

    /** Endless: the first wrong answer ends the run; its button then opens the result screen. */
    @Test
    public void endlessEndsAtTheFirstWrongAnswer() {
        QuizActivity activity = launch(new Intent().putExtra("which", "endlos"));
        // At most five questions are tried, and the loop stops early once the activity finishes.
        // The final assertion needs the run to have ended within them.
        for (int i = 0; i < 5 && !activity.isFinishing(); i++) {
            QuizFragment fragment = fragment(activity);
            Question question = fragment.question;
            int level = activity.mQuizViewModel.session.level;
            // Sort and multi-select are submitted untouched; every other type taps the option
            // after the right one.
            if (question.type.equals("Soziales entscheiden") || question.type.equals("Emotionen erkennen")) {
                tap(fragment.submitButton);
            } else {
                tap(fragment.answersRecycler.getChildAt((question.correctIndex + 1) % 5));
            }
            tap(fragment.nextButton);
            // A raised level means the answer still counted as right, so the run goes on to the
            // next question.
            if (activity.mQuizViewModel.session.level > level) continue;
            Intent result = shadowOf(activity).getNextStartedActivity();
            assertEquals(ErgebnisActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("endlos", result.getStringExtra("welchesquiz"));
        }
        assertTrue(activity.isFinishing());
    }

    /** The first back only warns; the second ends the quiz and saves its statistics. */
    @Test
    public void doubleBackExitsAndSavesStatistics() {
        // The preferences file is named from the package name plus "oculomotorius", the same file
        // the app writes its statistics to.
        SharedPreferences preferences = app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0);
        int answered = preferences.getInt("questionsanswered", 0);
        QuizActivity activity = launch(new Intent().putExtra("which", "Chemie"));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The counter rises by one after the double back, though no answer was tapped.
        assertEquals(answered + 1, preferences.getInt("questionsanswered", 0));
    }

    /**
     * Copies the given extras onto an explicit QuizActivity intent. setup() takes the activity
     * through create, start and resume, and settle then lets the first question load.
     */
    private QuizActivity launch(Intent extras) {
        Intent intent = new Intent(app, QuizActivity.class).putExtras(extras);
        ActivityController<QuizActivity> controller = Robolectric.buildActivity(QuizActivity.class, intent).setup();
        settle();
        return controller.get();
    }

    /**
     * Five 400 ms steps make two seconds of main-looper time. Work posted during one step with a
     * short delay still runs in a later step.
     */
    static void settle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * performClick returns true only when a click listener ran, so tapping a view without one
     * fails at once.
     */
    private static void tap(View view) {
        assertTrue(view.performClick());
        settle();
    }

    /**
     * Read again after every "next", because the container then holds a new fragment.
     */
    private static QuizFragment fragment(QuizActivity activity) {
        return (QuizFragment) activity.getSupportFragmentManager().findFragmentById(R.id.quizcontainer);
    }

    /**
     * Child index stands for the option's position only while all five rows are laid out and not
     * scrolled, as the tests assume.
     */
    private static View row(QuizFragment fragment, int index) {
        RecyclerView rows = fragment.answersRecycler;
        return rows.getChildAt(index);
    }

    private static String sorted(String text) {
        char[] chars = text.toCharArray();
        java.util.Arrays.sort(chars);
        return new String(chars);
    }

    /**
     * Runs the query off the main thread on a new single-thread executor and reads column 0 of the
     * first row. The id must exist, since moveToFirst is not checked.
     */
    private String text(String sql, int id) throws Exception {
        return query(sql, id, cursor -> cursor.getString(0));
    }

    private int number(String sql, int id) throws Exception {
        return query(sql, id, cursor -> cursor.getInt(0));
    }

    private <T> T query(String sql, int id, java.util.function.Function<Cursor, T> read) throws Exception {
        Callable<T> task = () -> {
            try (Cursor cursor = QuestionsDatabase.migrationLock.getQuestionsDatabase(app).questionDao().db.query(sql, new Object[]{id})) {
                cursor.moveToFirst();
                return read.apply(cursor);
            }
        };
        return Executors.newSingleThreadExecutor().submit(task).get();
    }

    /**
     * Uses a real-time deadline of 5 s. Between checks it sleeps 50 ms for background threads and
     * calls settle so main-looper work also moves on.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            settle();
        }
    }
}
