/*
 * Checks how QuizSession marks answers against the database itself. Each test calls one of the
 * session's question builders many times and maps every built question back to its row through
 * q.level, used as the row id. It then compares the options' correct flags, the correct index or
 * the points with that row's columns, read by raw SQL. setUp first resets the solved counts so
 * that every row can come up. All database work runs on a worker thread and blocks until the
 * result arrives.
 */
package com.dalvelix.medat2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import app.quiz2.AnswerOption;
import app.quiz2.Question;
import app.quiz2.QuizSession;
import app.quiz2.QuizSessionViewModel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Which option the quiz marks as right, for every question table, compared with the rows of the seed. */
@RunWith(RobolectricTestRunner.class)
public class AnswerRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private QuizSession session;
    private String none;

    @Before
    public void setUp() throws Exception {
        // @Before runs before each test and builds a new view model, so no quiz state carries over
        // between tests.
        session = new QuizSessionViewModel(app).session;
        // This is the localised "none is correct" text that the fifth option must carry where the
        // rules use it.
        none = app.getString(R.string.answer_none);
        // Every row equally due, so that every row can come up (the least solved rows come first).
        Executors.newSingleThreadExecutor().submit((Callable<Void>) () -> {
            for (String table : new String[]{"bio", "chemie", "physik", "mathe", "zf", "imp", "ee", "er", "se", "fg", "wf", "tv_questions"}) {
                QuestionsDatabase.migrationLock.getQuestionsDatabase(app).getOpenHelper().getWritableDatabase()
                        .execSQL("UPDATE " + table + " SET solved=0");
            }
            return null;
        }).get();
    }

    /** Single choice: the row's correct column, and only it, is right; the fifth option is never "none". */
    @Test
    public void singleChoiceMarksTheCorrectColumn() throws Exception {
        // all() ensures each row of the table was built once, so every row is checked.
        for (Question q : all("bio", session::createBiologyQuestion).values()) assertSingle(q, "bio");
        for (Question q : all("chemie", session::createChemistryQuestion).values()) assertSingle(q, "chemie");
        for (Question q : all("physik", session::createPhysicsQuestion).values()) assertSingle(q, "physik");
        for (Question q : all("mathe", session::createMathematicsQuestion).values()) assertSingle(q, "mathe");
        for (Question q : all("er", session::createEmotionRegulationQuestion).values()) {
            assertSingle(q, "er");
            assertEquals("", ((AnswerOption) q.answers.get(4)).answer);
        }
    }

    /** Zahlenfolgen and Implikationen: a NULL correct column makes "none is correct" the right answer. */
    @Test
    public void nullCorrectMakesNoneTheRightAnswer() throws Exception {
        for (String table : new String[]{"zf", "imp"}) {
            Callable<Question> make = table.equals("zf") ? session::createNumberSequenceQuestion : session::createImplicationQuestion;
            for (Question q : all(table, make).values()) {
                // A SQL NULL comes back from query() as Java null, and that chooses the branch
                // below.
                String correct = column(table, "correct", q.level);
                AnswerOption fifth = (AnswerOption) q.answers.get(4);
                assertEquals(none, fifth.answer);
                if (correct == null) {
                    assertEquals(4, q.correctIndex);
                    assertTrue(fifth.correct);
                } else {
                    // Otherwise the option at correctIndex must carry exactly the text of the
                    // correct column, and the fifth option must be unmarked.
                    assertEquals(correct, ((AnswerOption) q.answers.get(q.correctIndex)).answer);
                    assertFalse(fifth.correct);
                }
                // Both branches require exactly one marked option.
                assertEquals(1, countCorrect(q));
            }
        }
    }

    /** Emotionen erkennen: every option whose letter is in the correct column is right. */
    @Test
    public void emotionRecognitionMarksEveryListedLetter() throws Exception {
        for (Question q : all("ee", session::createEmotionRecognitionQuestion).values()) {
            String letters = column("ee", "correct", q.level);
            for (Object item : q.answers) {
                AnswerOption option = (AnswerOption) item;
                // letterOf finds which column holds this option's text. If the column held "ACE",
                // the option equal to column c gives "C", which is contained, so it must be marked
                // correct; the option from column b gives "B" and must be unmarked. The option
                // text is the failure message.
                assertEquals(option.answer, letters.contains(letterOf("ee", q.level, option.answer)), option.correct);
            }
        }
    }

    /** Soziales entscheiden: the rank of an option is its column (a most important ... e least). */
    @Test
    public void socialDecisionRanksByColumn() throws Exception {
        for (Question q : all("se", session::createSocialDecisionQuestion).values()) {
            for (Object item : q.answers) {
                AnswerOption option = (AnswerOption) item;
                // Every option counts as right here; only the points differ.
                assertTrue(option.correct);
                // letterOf gives the upper-case column letter, which is lowered to find its index:
                // column a means 0 points, c means 2 and e means 4.
                assertEquals(option.answer, "abcde".indexOf(letterOf("se", q.level, option.answer).toLowerCase()), option.points);
            }
        }
    }

    /** Figuren: the correct number picks figure A-D, or "none" for 4. */
    @Test
    public void figureMarksTheNumberedOption() throws Exception {
        for (Question q : all("fg", session::createFigureQuestion).values()) {
            // The correct column is stored as text and parsed before it is compared with the
            // index.
            int correct = Integer.parseInt(column("fg", "correct", q.level));
            assertEquals(correct, q.correctIndex);
            assertEquals(1, countCorrect(q));
            // The question text is the table name plus the row id, so row 12 gives "fg12".
            assertEquals("fg" + q.level, q.text);
        }
    }

    /** Wortflüssigkeit: the first letter of the word is right, or "none" when it is not offered. */
    @Test
    public void wordFluencyMarksTheFirstLetter() throws Exception {
        // This test draws 30 questions rather than using all(), so not every word row needs to
        // come up.
        for (int i = 0; i < 30; i++) {
            Question q = session.createWordFluencyQuestion();
            String word = column("wf", "word", q.level);
            // For example, the word "Apfel" gives "Anfangsbuchstabe: A", and the right option must
            // read exactly that.
            String first = "Anfangsbuchstabe: " + word.charAt(0);
            assertEquals(1, countCorrect(q));
            AnswerOption right = (AnswerOption) q.answers.get(q.correctIndex);
            // Index 4 is the "none" slot, and it is right only when no option offers the word's
            // first letter.
            if (q.correctIndex == 4) {
                assertEquals(none, right.answer);
                for (Object item : q.answers) assertNotEquals(first, ((AnswerOption) item).answer);
            } else {
                assertEquals(first, right.answer);
            }
            // The explanation is the word itself.
            assertEquals(word, q.explanation);
        }
    }

    /** Textverständnis: the questions of one text, each with its correct column marked. */
    @Test
    public void textComprehensionMarksTheCorrectColumn() throws Exception {
        // The session fields are set directly to start a text comprehension run at its first
        // question, asking for 11.
        session.quizType = "Textverständnis";
        session.questionIndex = 0;
        session.questionCount = 11;
        session.showNextQuestion();
        // The count is read back after the first question, so the test uses the number the session
        // holds then rather than the 11 set above.
        int count = session.questionCount;
        assertTrue(count > 0);
        for (int i = 1; i <= count; i++) {
            if (i > 1) session.showNextQuestion();
            Question q = session.getCurrentQuestion();
            // Every question must belong to the text the session chose.
            assertEquals(session.textId, Integer.parseInt(column("tv_questions", "text_id", q.level)));
            assertSingle(q, "tv_questions");
        }
        // Each question shown is kept for the results and the review.
        assertEquals(count, session.questions.size());
    }

    /**
     * Exactly one option must be marked, and its text must equal the row's correct column; the
     * question text is the failure message.
     */
    private void assertSingle(Question q, String table) throws Exception {
        assertEquals(q.text, 1, countCorrect(q));
        assertEquals(column(table, "correct", q.level), ((AnswerOption) q.answers.get(q.correctIndex)).answer);
    }

    private static int countCorrect(Question q) {
        int n = 0;
        for (Object item : q.answers) if (((AnswerOption) item).correct) n++;
        return n;
    }

    /** Generates questions until every row of the table has come up once. */
    private Map<Integer, Question> all(String table, Callable<Question> make) throws Exception {
        int rows = Integer.parseInt(query("SELECT COUNT(*) FROM " + table, null));
        Map<Integer, Question> seen = new HashMap<>();
        // The loop stops once every row has been seen or after 200 builds. A table with more than
        // 200 rows, or a builder that keeps repeating rows, makes the assertion below fail. A
        // 12-row table needs at least 12 builds.
        for (int i = 0; i < 200 && seen.size() < rows; i++) {
            Question q = make.call();
            // putIfAbsent keeps the first question built for each row and ignores later repeats.
            seen.putIfAbsent(q.level, q);
        }
        assertEquals(table, rows, seen.size());
        return seen;
    }

    /**
     * Returns the upper-case letter of the first column from a to e whose value equals the answer
     * text; a text that matches no column fails the test with that text as the message.
     */
    private String letterOf(String table, int id, String answer) throws Exception {
        for (String letter : new String[]{"a", "b", "c", "d", "e"}) {
            if (answer.equals(column(table, letter, id))) return letter.toUpperCase();
        }
        throw new AssertionError(answer);
    }

    /**
     * The table and column names are spliced into the SQL; only the id is bound as a parameter.
     */
    private String column(String table, String column, int id) throws Exception {
        return query("SELECT " + column + " FROM " + table + " WHERE id=?", id);
    }

    private String query(String sql, Integer id) throws Exception {
        Callable<String> task = () -> {
            // With no id there are no bind arguments, as for the COUNT query.
            Object[] args = id == null ? new Object[0] : new Object[]{id};
            try (Cursor cursor = QuestionsDatabase.migrationLock.getQuestionsDatabase(app).questionDao().db.query(sql, args)) {
                cursor.moveToFirst();
                // Reads the first column of the first row as text, and the try block closes the
                // cursor.
                return cursor.isNull(0) ? null : cursor.getString(0);
            }
        };
        // Runs on a new single thread and blocks for the result, as setUp does.
        return Executors.newSingleThreadExecutor().submit(task).get();
    }
}
