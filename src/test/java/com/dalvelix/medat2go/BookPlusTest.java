/*
 * Starts BookPlusActivity with a quest id and waits for the quest from StandInServer. The id comes
 * either in a view intent's path or in the "quest" extra. The tests then work the UI through its
 * RecyclerViews. row() scrolls a position into view and lays it out before its holder is used.
 * tap() clicks letters inside a question row's own nested letter list. One server, started by the
 * class rule, serves every test, and the Config qualifiers fix the screen size.
 */
package com.dalvelix.medat2go;

import static com.dalvelix.medat2go.StandInServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.ClassRule;
import org.junit.rules.ExternalResource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Book+ (job 15) against the stand-in server: a deep link opens the quest, the questions are answered, the
 * answers are submitted and the result shows the server's score.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BookPlusTest {
    /**
     * A ClassRule is set up once before the first test and torn down after the last, so all tests
     * share one server.
     */
    @ClassRule
    public static final ExternalResource SERVER = StandInServer.rule();

    private static BookPlusActivity open(Intent intent) {
        // setup() moves the activity to resumed; callers still await the page before touching it.
        return Robolectric.buildActivity(BookPlusActivity.class, intent).setup().get();
    }

    private static Intent deepLink(String quest) {
        // The quest id is the last path segment of a VIEW intent.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/bookplus/" + quest));
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Rows outside the view have no holder. Scrolling and then idling the looper lays the row
        // out, after which findViewHolderForAdapterPosition can find it.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder;
    }

    /** Taps the letters (A = 0) of one question row. */
    private static void tap(RecyclerView questions, int question, int... letters) {
        // Each question row holds its own RecyclerView of letters, addressed by position: 0 is A,
        // 2 is C and 4 is E.
        RecyclerView letterList = row(questions, question).itemView.findViewById(R.id.bookplus_row_letters);
        for (int letter : letters) {
            row(letterList, letter).itemView.performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    private static String text(BookPlusActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void deepLinkedQuestIsAnsweredAndTheResultShowsTheServersScore() throws Exception {
        BookPlusActivity activity = open(deepLink("1"));
        // The page exists only once the quest has come back from the server, so its list is
        // awaited before any check.
        await("question page", () -> activity.findViewById(R.id.bookplus_options_list) != null);
        assertEquals("Übungsquest 1", text(activity, R.id.bookplus_header_text));
        assertEquals("Emotionen erkennen", text(activity, R.id.bookplus_subtitle_text));
        RecyclerView questions = activity.findViewById(R.id.bookplus_options_list);
        // Multi-choice: the right letters are ACE, ACE, AC; the second answer misses E.
        tap(questions, 0, 0, 2, 4);
        tap(questions, 1, 0, 2);
        tap(questions, 2, 0, 2);
        // Rows are numbered from 1 and followed by a dot.
        assertEquals("1.", ((TextView) row(questions, 0).itemView.findViewById(R.id.bookplus_row_number)).getText().toString());

        // Position 3, after the three questions, is the row that holds the submit button.
        row(questions, 3).itemView.findViewById(R.id.bookplus_row_submit).performClick();
        // The wait ends on a non-empty text, not merely on the view existing.
        await("result", () -> activity.findViewById(R.id.book_ergebnis_first_text) != null
                && text(activity, R.id.book_ergebnis_first_text).length() > 0);
        // The first submission of this quest: 2 of 3 right, and 100 % of all submissions have at most as many.
        assertEquals("100%", text(activity, R.id.book_ergebnis_first_text));
        // The second and third texts are the question count and the number of right answers.
        assertEquals("3", text(activity, R.id.book_ergebnis_second_text));
        assertEquals("2", text(activity, R.id.book_ergebnis_third_text));
        // Two of three is 66.7 %, shown as "66%", so the percentage is cut off rather than
        // rounded.
        assertEquals("66%", text(activity, R.id.book_ergebnis_fourth_text));
    }

    @Test
    public void sortQuestWithSolutionShowsTheSolution() throws Exception {
        BookPlusActivity activity = open(deepLink("2"));
        await("question page", () -> activity.findViewById(R.id.bookplus_next_button) != null);
        // This quest's page offers the show-solution button at this point.
        assertEquals(activity.getString(R.string.show_solution), text(activity, R.id.bookplus_next_button));
        activity.findViewById(R.id.bookplus_next_button).performClick();
        await("result", () -> activity.findViewById(R.id.book_ergebnis_second_text) != null
                && text(activity, R.id.book_ergebnis_second_text).length() > 0);
        // These are the same fields as in the first test: 2 questions and 0 right, since nothing
        // was answered.
        assertEquals("2", text(activity, R.id.book_ergebnis_second_text));
        assertEquals("0", text(activity, R.id.book_ergebnis_third_text));
    }

    /** A timed sort quest: a row's letters can be dragged, with one drag helper however often the row is bound. */
    @Test
    public void sortQuestRowsKeepOneDragHelperWhenBoundAgain() throws Exception {
        BookPlusActivity activity = open(deepLink("3"));
        await("question page", () -> activity.findViewById(R.id.bookplus_options_list) != null);
        RecyclerView questions = activity.findViewById(R.id.bookplus_options_list);
        RecyclerView letters = row(questions, 0).itemView.findViewById(R.id.bookplus_row_letters);
        // The test counts item decorations as drag helpers, because ItemTouchHelper adds itself to
        // a RecyclerView as one.
        assertEquals(1, letters.getItemDecorationCount());
        // Forces every row to be bound again.
        questions.getAdapter().notifyDataSetChanged();
        // The holder is looked up anew, because rebinding can place the row in a different view.
        letters = row(questions, 0).itemView.findViewById(R.id.bookplus_row_letters);
        assertEquals(1, letters.getItemDecorationCount());
    }

    @Test
    public void questTheServerDoesNotKnowShowsTheErrorDialogThatClosesBookPlus() throws Exception {
        // This intent has no data, so the quest id comes through the extra, and the server does
        // not know quest 99.
        BookPlusActivity activity = open(new Intent().putExtra("quest", "99"));
        await("error dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.error_title), shadowOf(dialog).getTitle().toString());
        // The error dialog's neutral button must close the activity.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
