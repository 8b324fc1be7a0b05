package app.quiz2;

import android.content.SharedPreferences;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.quiz.QuizHelpers;
import app.cards.CardFace;
import quiz2.QuizDao;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * queryId selects one read. Multi-step reads call beginTransaction(), then call setTransactionSuccessful()
 * only after the result is complete, and always call endTransaction() in finally. A throwing step therefore
 * skips setTransactionSuccessful().
 */
public final class DatabaseCallable implements Callable {
    public final int queryId;
    public final CardFace source;

    public DatabaseCallable(CardFace source, int queryId) {
        this.queryId = queryId;
        this.source = source;
    }

    @Override
    public Object call() {
        switch (queryId) {
            case 0 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    ArrayList progress = new ArrayList();
                    // The order is fixed as Bio, Chemie, Physik, Mathe, so each count is
                    // identified by its position.
                    progress.add(Integer.valueOf(dao.getBioCardProgress()));
                    progress.add(Integer.valueOf(dao.getChemieCardProgress()));
                    progress.add(Integer.valueOf(dao.getPhysikCardProgress()));
                    progress.add(Integer.valueOf(dao.getMatheCardProgress()));
                    Object res = progress;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            case 1 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    // Argument 0 is tried first. If it yields null, argument 1 is tried, and that
                    // result must be non-null or the call throws before setTransactionSuccessful().
                    EeQuestion question = dao.getRandomEeQuestion(0);
                    if (question == null) {
                        question = dao.getRandomEeQuestion(1);
                        Intrinsics.checkNotNull(question);
                    }
                    Object res = question;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            case 2 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    Word word = dao.getRandomWfWord(0);
                    if (word == null) {
                        word = dao.getRandomWfWord(1);
                        Intrinsics.checkNotNull(word);
                    }
                    Object res = word;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            case 3 -> {
                QuizDao dao = (QuizDao) source.dao;
                // Single statements use assertNotSuspendingTransaction() without a transaction. Both the cursor and the
                // statement are released in finally, even when reading fails.
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT allergien FROM am_allergien ORDER BY RANDOM() LIMIT 3", 0);
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // NULL columns stay as null entries. A table with fewer than 3 rows yields
                        // a shorter list.
                        String string = cursor.isNull(0) ? null : cursor.getString(0);
                        list.add(string);
                    }
                    return list;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 4 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id FROM tv_texts ORDER BY RANDOM() LIMIT 1", 0);
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    int i = 0;
                    // An empty table yields 0 rather than null.
                    boolean moved = cursor.moveToFirst();
                    if (moved) {
                        i = cursor.getInt(0);
                    }
                    return Integer.valueOf(i);
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 5 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    ThreeOptionQuestion question = dao.getRandomErQuestion(0);
                    if (question == null) {
                        question = dao.getRandomErQuestion(1);
                        Intrinsics.checkNotNull(question);
                    }
                    Object res = question;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            case 6 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT laender FROM am_laender ORDER BY RANDOM() LIMIT 1", 0);
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    String result;
                    boolean moved = cursor.moveToFirst();
                    // An empty table or a NULL column yields null.
                    if (moved && !cursor.isNull(0)) {
                        result = cursor.getString(0);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 7 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    FigureQuestion question = dao.getRandomFgQuestion(0);
                    if (question == null) {
                        question = dao.getRandomFgQuestion(1);
                        Intrinsics.checkNotNull(question);
                    }
                    Object res = question;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            case 8 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    QuizQuestion question = dao.getRandomSeQuestion(0);
                    if (question == null) {
                        question = dao.getRandomSeQuestion(1);
                        Intrinsics.checkNotNull(question);
                    }
                    Object res = question;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            case 9 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT namen FROM am_namen ORDER BY RANDOM() LIMIT 1", 0);
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    String result;
                    boolean moved = cursor.moveToFirst();
                    if (moved && !cursor.isNull(0)) {
                        result = cursor.getString(0);
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 10 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    ZfQuestion question = dao.getRandomZfQuestion(0);
                    if (question == null) {
                        question = dao.getRandomZfQuestion(1);
                        Intrinsics.checkNotNull(question);
                    }
                    Object res = question;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            case 11 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    ArrayList progress = new ArrayList();
                    // Same subject order as case 0.
                    progress.add(Integer.valueOf(dao.getBioCardRemainder()));
                    progress.add(Integer.valueOf(dao.getChemieCardRemainder()));
                    progress.add(Integer.valueOf(dao.getPhysikCardRemainder()));
                    progress.add(Integer.valueOf(dao.getMatheCardRemainder()));
                    Object res = progress;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            case 12 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    Object res = QuizHelpers.collectSolvedCounts(dao);
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            case 13 -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    ArrayList percentages = QuizHelpers.collectSolvedPercentages(dao);
                    Object res = percentages;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            case 14 -> {
                CardFace card = source;
                QuizDao dao = (QuizDao) card.dao;
                // Preferences are read before the transaction opens, so they are not part of it.
                int secondsElapsed = card.getSecondsElapsed();
                int savedTrainTime = ((SharedPreferences) card.preferences).getInt("trainingstime", 0);
                int answeredCount = ((SharedPreferences) card.preferences).getInt("questionsanswered", 1);
                // A missing or non-positive count becomes 1. For example, a stored 0 gives "1/…".
                int safeAnswered = answeredCount >= 1 ? answeredCount : 1;
                int correctCount = ((SharedPreferences) card.preferences).getInt("correctanswers", 0);
                // Answered count comes first, then correct count. For example, 20 answered and 15
                // correct gives "20/15".
                String pointsString = safeAnswered + "/" + correctCount;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    String statsJson = QuizHelpers.buildStatsJson(dao, secondsElapsed, savedTrainTime, pointsString);
                    Object res = statsJson;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
            // Any other queryId, including negative ones, reads an implication question.
            default -> {
                QuizDao dao = (QuizDao) source.dao;
                RoomDatabase database = dao.db;
                database.beginTransaction();
                try {
                    ImplicationQuestion question = dao.getRandomImpQuestion(0);
                    if (question == null) {
                        question = dao.getRandomImpQuestion(1);
                        Intrinsics.checkNotNull(question);
                    }
                    Object res = question;
                    database.setTransactionSuccessful();
                    return res;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
