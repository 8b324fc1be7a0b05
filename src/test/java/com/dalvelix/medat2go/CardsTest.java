/*
 * Drives the flashcard flow under Robolectric for a user whose token, nick and premium flag are
 * written to shared preferences before each test. The first test goes from the main screen to the
 * cards tab and the biology subject, and narrows the adapter's list by category and by search. It
 * then taps a card, rebuilds the started KartenActivity from the captured intent, and checks flip,
 * favourite and next against the views and the bio_karten row. settle pumps the main looper
 * between steps so that posted and delayed work has run before each assertion, and solvedAndFav
 * reads the stored columns straight from the database.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.quiz2.Repository;
import app.quiz2.Flashcard4;
import app.quiz2.QuestionAdapter;
import quiz2.QuizDao;

/** Job 10: flashcards tab -> Biologie -> category -> search -> card -> flip, favourite, next. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    private Application app;

    @Before
    public void signedInWithPremium() {
        app = RuntimeEnvironment.getApplication();
        // The file name is the package name plus a fixed suffix, so it must match the name the app
        // reads; commit() writes synchronously, so the values exist before any activity in the
        // test is created.
        app.getSharedPreferences(app.getPackageName() + "oculomotorius", 0).edit()
                .putString("newidtoken", "token").putString("nick", "Anna").putBoolean("premium", true).commit();
    }

    /**
     * Twenty rounds of 100 ms main-looper time, about 2 s of scheduled work in all, each followed
     * by a real 10 ms sleep so that work on other threads can post its results before the next
     * round runs them; an interrupt is rethrown unchecked so callers need no throws clause.
     */
    private static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Counts the list the adapter's differ has committed rather than the RecyclerView's children,
     * so cards that are not laid out are counted too.
     */
    private static int shownCards(RecyclerView list) {
        return ((QuestionAdapter) list.getAdapter()).differ.getCurrentList().size();
    }

    /**
     * Opens a fresh Repository on each call and reads one bio_karten row by id, returning {solved,
     * fav}; the row is expected to exist, since the cursor is read right after moveToFirst.
     */
    private int[] solvedAndFav(int id) throws Exception {
        QuizDao dao = (QuizDao) new Repository(app).dao;
        try (Cursor cursor = dao.db.query("SELECT solved, fav FROM bio_karten WHERE id=?", new Object[]{id})) {
            cursor.moveToFirst();
            return new int[]{cursor.getInt(0), cursor.getInt(1)};
        }
    }

    @Test
    public void searchOpenFlipFavouriteAndNextAreStored() throws Exception {
        // setup() runs create, start and resume, so the main screen is fully shown before the tab
        // is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.kartenFragment).performClick();
        settle();
        main.findViewById(R.id.bio_layout).performClick();
        settle();

        TextView title = main.findViewById(R.id.kartencat_title_text);
        assertEquals("Biologie Karten", title.getText().toString());
        RecyclerView cards = main.findViewById(R.id.kartencat_card_recycler);
        RecyclerView categories = main.findViewById(R.id.kartencat_category_recycler);
        // The row starts on "Alle" (after the pinned cards): all six biology cards.
        assertEquals(6, shownCards(cards));

        // Glide to the next category card: the list shows that category's cards only.
        categories.smoothScrollToPosition(2);
        // The scroll and the filtering it triggers are asynchronous; without settling, the count
        // would still be the six cards of the previous selection.
        settle();
        assertEquals(3, shownCards(cards));

        // Opening the search goes back to "Alle"; typing filters the cards.
        SearchView search = main.findViewById(R.id.kartencat_search_view);
        // Expanding the search view is what moves the row back to the full list, so the query
        // below filters all six cards and not just the category's three.
        search.setIconified(false);
        settle();
        // submit is false, so the filter is driven by the text change alone; exactly one card
        // matches, and its id 5 is the row checked in the database later.
        search.setQuery("Codon", false);
        settle();
        assertEquals(1, shownCards(cards));
        Flashcard4 found = (Flashcard4) ((QuestionAdapter) cards.getAdapter()).differ.getCurrentList().get(0);
        assertEquals(5, found.cardId);

        // Robolectric records the started intent instead of launching it, so the activity is built
        // by hand from that intent below and receives the same extras.
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cat_item_layout).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(KartenActivity.class.getName(), opened.getComponent().getClassName());

        KartenActivity karten = Robolectric.buildActivity(KartenActivity.class, opened).setup().get();
        settle();
        View front = karten.findViewById(R.id.flip_card_front_side);
        View back = karten.findViewById(R.id.flip_card_back_side);
        // The card opens front side up, with the back kept INVISIBLE rather than GONE.
        assertEquals("Was ist ein Codon?", ((TextView) front.findViewById(R.id.card_face_text)).getText().toString());
        assertEquals(View.VISIBLE, front.getVisibility());
        assertEquals(View.INVISIBLE, back.getVisibility());

        // This button flips the card here: after it, the back side with the answer is visible.
        karten.findViewById(R.id.flip_card_prev).performClick();
        settle();
        assertEquals(View.VISIBLE, back.getVisibility());
        assertTrue(((TextView) back.findViewById(R.id.card_face_text)).getText().toString().startsWith("Eine Folge von drei Basen"));
        assertTrue(karten.findViewById(R.id.flip_card_next).isEnabled());

        // The favourite write finishes off the main thread, so the test polls the fav column up to
        // 100 times at 20 ms, about 2 s, and otherwise falls through to the assertion below.
        karten.findViewById(R.id.fragment_flip_reset).performClick();
        for (int i = 0; i < 100 && solvedAndFav(5)[1] == 0; i++) {
            Thread.sleep(20);
        }
        // Moving on is what marks card 5 as solved, so both columns read 1 after it.
        karten.findViewById(R.id.flip_card_next).performClick();
        settle();

        int[] stored = solvedAndFav(5);
        assertEquals(1, stored[0]);
        assertEquals(1, stored[1]);
        // The next card is another one of the category (the least solved), shown front first.
        View nextFront = karten.findViewById(R.id.flip_card_front_side);
        assertEquals(View.VISIBLE, nextFront.getVisibility());
        // Only proves that a different card is shown; which one depends on the solved counts of
        // the other cards.
        assertNotEquals("Was ist ein Codon?", ((TextView) nextFront.findViewById(R.id.card_face_text)).getText().toString());
    }

    @Test
    public void resetKeepsProgressAndReportOpensAMailAboutTheCard() throws Exception {
        // Opens card 4 of the Genetik category directly through the extras fach, cat and id,
        // without the list screens.
        Intent intent = new Intent(app, KartenActivity.class).putExtra("fach", "Biologie Karten").putExtra("cat", "Genetik").putExtra("id", 4);
        KartenActivity karten = Robolectric.buildActivity(KartenActivity.class, intent).setup().get();
        settle();
        TextView front = karten.findViewById(R.id.flip_card_front_side).findViewById(R.id.card_face_text);
        assertEquals("Was versteht man unter Transkription?", front.getText().toString());

        // The report button starts a mailto intent; the subject is form-encoded, so spaces become
        // + and the parentheses %28 and %29.
        karten.findViewById(R.id.flip_card_expand).performClick();
        String mail = shadowOf(karten).getNextStartedActivity().getData().toString();
        assertTrue(mail, mail.startsWith("mailto:") && mail.contains("Fehler+in+Karte+4+%28Biologie+Karten%29"));

        // "Weiß nicht": another card of the category, nothing stored.
        karten.findViewById(R.id.flip_card_reset).performClick();
        // Any of the category's three cards may come next, so the assertion accepts the whole set.
        settle();
        TextView shown = karten.findViewById(R.id.flip_card_front_side).findViewById(R.id.card_face_text);
        assertTrue(shown.getText().toString(), java.util.Arrays.asList("Was versteht man unter Transkription?",
                "Was ist ein Codon?", "Was bedeutet homozygot?").contains(shown.getText().toString()));
        // Card 4 stays unsolved, because this button stores no progress.
        assertEquals(0, solvedAndFav(4)[0]);
    }
}
