/*
 * Opens the question database the way the app does and checks that its seed holds usable data. It
 * reads a biology question, loads a Genetik card, raises the question's solved count through the
 * shared prepared statement, and marks the card known. All DAO calls go through the single-thread
 * executor io, and each result is awaited with get() before the next step. The order matters:
 * before and total are read before the updates they are compared with.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.quiz.QuizHelpers;
import app.quiz2.CategorizedQuestion;
import app.quiz2.Flashcard4;
import app.quiz2.SolvedMaxQuery;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quiz2.QuizDao;

/**
 * Runs under Robolectric so the database works against the test application's context.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsDatabaseTest {

    /** Room refuses the main thread; the app queries on executors too. */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    /**
     * The database opened as the app opens it is created from the seed: it hands out a random
     * biology question and a card of a category, and counting a question as solved raises solved.
     */
    @Test
    public void seedGivesQuestionsAndCardsAndCountsSolved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        QuizDao dao = QuestionsDatabase.migrationLock.getQuestionsDatabase(app).questionDao();

        // As DbCallable asks: the least solved rows first, then any row.
        CategorizedQuestion question = io.submit(() -> {
            CategorizedQuestion least = dao.getRandomBioQuestion(0);
            // A null from the first query means nothing matched the least-solved choice, so the
            // second query picks from every row.
            return least != null ? least : dao.getRandomBioQuestion(1);
        }).get();
        assertNotNull(question);
        // A null card id asks for any card of the category; later the same call with card.cardId
        // reloads exactly this card.
        Flashcard4 card = io.submit(() -> QuizHelpers.loadCard(dao, "Biologie Karten", "Genetik", null)).get();
        assertEquals("Genetik", card.category);

        // What UpdateSubjectProgressCoroutine runs for "Biologie" after a right answer.
        int before = solved(dao, question.questionId);
        io.submit(() -> {
            // Acquire, bind, execute and release happen in that order on the io thread. Parameter
            // 1 is the question's row id, and release hands the statement back so its next acquire
            // can reuse it.
            SolvedMaxQuery statement = dao.solvedMaxQueryCase6;
            SupportSQLiteStatement update = statement.acquire();
            update.bindLong(1, question.questionId);
            update.executeUpdateDelete();
            statement.release(update);
        }).get();
        // The count must rise by exactly one, e.g. from 3 to 4; a second execution would fail the
        // test.
        assertEquals(before + 1, solved(dao, question.questionId));

        // The flashcard screen's "next" counts the card once more, and the total of all tables by one.
        int total = io.submit(dao::getTotalSolvedSum).get();
        io.submit(() -> QuizHelpers.markCardKnown(dao, card)).get();
        Flashcard4 again = io.submit(() -> QuizHelpers.loadCard(dao, "Biologie Karten", "Genetik", card.cardId)).get();
        // Priority is compared on a fresh load, because card is the copy read before marking.
        assertEquals(card.priority + 1, again.priority);
        assertEquals(total + 1, (int) io.submit(dao::getTotalSolvedSum).get());
    }

    /**
     * Reads the raw solved column of bio for one id on the io thread and closes the cursor there.
     * The id must exist, since moveToFirst is not checked; the question id used here came from
     * bio.
     */
    private int solved(QuizDao dao, int id) throws Exception {
        return io.submit(() -> {
            try (Cursor cursor = dao.db.query("SELECT solved FROM bio WHERE id=?", new Object[]{id})) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        }).get();
    }
}
