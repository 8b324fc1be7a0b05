package quiz2;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dalvelix.medat2go.QuestionsDatabase_Impl;

import app.quiz2.*;

import data.EntityAdapter;

/**
 * Queries over the question and flashcard tables of the questions database.
 * The random pickers choose one row whose solved count is below the table's
 * highest solved count plus the given offset.
 */
public final class QuizDao {
    /**
     * The same instance backs every query method and every helper built in the constructor.
     */
    public final QuestionsDatabase_Impl db;

    public final EntityAdapter entityAdapterCase21;

    public final SolvedResetQuery solvedResetQueryCase2;

    public final SolvedResetQuery solvedResetQueryCase13;

    public final SolvedResetQuery solvedResetQueryCase24;

    public final SolvedMaxQuery solvedMaxQueryCase2;

    public final SolvedMaxQuery solvedMaxQueryCase3;

    public final SolvedMaxQuery solvedMaxQueryCase4;

    public final SolvedMaxQuery solvedMaxQueryCase5;

    public final SolvedMaxQuery solvedMaxQueryCase6;

    public final EntityAdapter entityAdapterCase11;

    public final EntityAdapter entityAdapterCase12;

    public final EntityAdapter entityAdapterCase13;

    public final EntityAdapter entityAdapterCase14;

    public final EntityAdapter entityAdapterCase15;

    public final EntityAdapter entityAdapterCase16;

    public final EntityAdapter entityAdapterCase17;

    public final EntityAdapter entityAdapterCase18;

    public final EntityAdapter entityAdapterCase19;

    public final EntityAdapter entityAdapterCase20;

    public final EntityAdapter entityAdapterCase22;

    public final EntityAdapter entityAdapterCase23;

    public final EntityAdapter entityAdapterCase24;

    public final EntityAdapter entityAdapterCase25;

    public final EntityAdapter entityAdapterCase26;

    public final EntityAdapter entityAdapterCase27;

    public final EntityAdapter entityAdapterCase28;

    public final EntityAdapter entityAdapterCase29;

    public final SolvedResetQuery solvedResetQueryCase0;

    public final SolvedResetQuery solvedResetQueryCase1;

    public final SolvedResetQuery solvedResetQueryCase3;

    public final SolvedResetQuery solvedResetQueryCase4;

    public final SolvedResetQuery solvedResetQueryCase5;

    public final SolvedResetQuery solvedResetQueryCase6;

    public final SolvedResetQuery solvedResetQueryCase7;

    public final SolvedResetQuery solvedResetQueryCase8;

    public final SolvedResetQuery solvedResetQueryCase9;

    public final SolvedResetQuery solvedResetQueryCase10;

    public final SolvedResetQuery solvedResetQueryCase11;

    public final SolvedResetQuery solvedResetQueryCase12;

    public final SolvedResetQuery solvedResetQueryCase14;

    public final SolvedResetQuery solvedResetQueryCase15;

    public final SolvedResetQuery solvedResetQueryCase16;

    public final SolvedResetQuery solvedResetQueryCase17;

    public final SolvedResetQuery solvedResetQueryCase18;

    public final SolvedResetQuery solvedResetQueryCase19;

    public final SolvedResetQuery solvedResetQueryCase20;

    public final SolvedResetQuery solvedResetQueryCase21;

    public final SolvedResetQuery solvedResetQueryCase22;

    public final SolvedResetQuery solvedResetQueryCase23;

    public final SolvedResetQuery solvedResetQueryCase25;

    public final SolvedResetQuery solvedResetQueryCase26;

    public final SolvedResetQuery solvedResetQueryCase27;

    public final SolvedResetQuery solvedResetQueryCase28;

    public final SolvedResetQuery solvedResetQueryCase29;

    public final SolvedMaxQuery solvedMaxQueryCase0;

    public final SolvedMaxQuery solvedMaxQueryCase1;

    /**
     * Every helper gets this same database and differs only in the number passed with it.
     * SolvedResetQuery is built for each number from 0 to 29, SolvedMaxQuery for 0 to 6, and
     * EntityAdapter for 11 to 29. The fields are declared and assigned out of numeric order, so
     * search by number rather than by position.
     */
    public QuizDao(final QuestionsDatabase_Impl __db) {
        this.db = __db;
        this.entityAdapterCase21 = new EntityAdapter(__db, 21);
        this.solvedResetQueryCase2 = new SolvedResetQuery(__db, 2);
        this.solvedResetQueryCase13 = new SolvedResetQuery(__db, 13);
        this.solvedResetQueryCase24 = new SolvedResetQuery(__db, 24);
        this.solvedMaxQueryCase2 = new SolvedMaxQuery(__db, 2);
        this.solvedMaxQueryCase3 = new SolvedMaxQuery(__db, 3);
        this.solvedMaxQueryCase4 = new SolvedMaxQuery(__db, 4);
        this.solvedMaxQueryCase5 = new SolvedMaxQuery(__db, 5);
        this.solvedMaxQueryCase6 = new SolvedMaxQuery(__db, 6);
        this.entityAdapterCase11 = new EntityAdapter(__db, 11);
        this.entityAdapterCase12 = new EntityAdapter(__db, 12);
        this.entityAdapterCase13 = new EntityAdapter(__db, 13);
        this.entityAdapterCase14 = new EntityAdapter(__db, 14);
        this.entityAdapterCase15 = new EntityAdapter(__db, 15);
        this.entityAdapterCase16 = new EntityAdapter(__db, 16);
        this.entityAdapterCase17 = new EntityAdapter(__db, 17);
        this.entityAdapterCase18 = new EntityAdapter(__db, 18);
        this.entityAdapterCase19 = new EntityAdapter(__db, 19);
        this.entityAdapterCase20 = new EntityAdapter(__db, 20);
        this.entityAdapterCase22 = new EntityAdapter(__db, 22);
        this.entityAdapterCase23 = new EntityAdapter(__db, 23);
        this.entityAdapterCase24 = new EntityAdapter(__db, 24);
        this.entityAdapterCase25 = new EntityAdapter(__db, 25);
        this.entityAdapterCase26 = new EntityAdapter(__db, 26);
        this.entityAdapterCase27 = new EntityAdapter(__db, 27);
        this.entityAdapterCase28 = new EntityAdapter(__db, 28);
        this.entityAdapterCase29 = new EntityAdapter(__db, 29);
        this.solvedResetQueryCase0 = new SolvedResetQuery(__db, 0);
        this.solvedResetQueryCase1 = new SolvedResetQuery(__db, 1);
        this.solvedResetQueryCase3 = new SolvedResetQuery(__db, 3);
        this.solvedResetQueryCase4 = new SolvedResetQuery(__db, 4);
        this.solvedResetQueryCase5 = new SolvedResetQuery(__db, 5);
        this.solvedResetQueryCase6 = new SolvedResetQuery(__db, 6);
        this.solvedResetQueryCase7 = new SolvedResetQuery(__db, 7);
        this.solvedResetQueryCase8 = new SolvedResetQuery(__db, 8);
        this.solvedResetQueryCase9 = new SolvedResetQuery(__db, 9);
        this.solvedResetQueryCase10 = new SolvedResetQuery(__db, 10);
        this.solvedResetQueryCase11 = new SolvedResetQuery(__db, 11);
        this.solvedResetQueryCase12 = new SolvedResetQuery(__db, 12);
        this.solvedResetQueryCase14 = new SolvedResetQuery(__db, 14);
        this.solvedResetQueryCase15 = new SolvedResetQuery(__db, 15);
        this.solvedResetQueryCase16 = new SolvedResetQuery(__db, 16);
        this.solvedResetQueryCase17 = new SolvedResetQuery(__db, 17);
        this.solvedResetQueryCase18 = new SolvedResetQuery(__db, 18);
        this.solvedResetQueryCase19 = new SolvedResetQuery(__db, 19);
        this.solvedResetQueryCase20 = new SolvedResetQuery(__db, 20);
        this.solvedResetQueryCase21 = new SolvedResetQuery(__db, 21);
        this.solvedResetQueryCase22 = new SolvedResetQuery(__db, 22);
        this.solvedResetQueryCase23 = new SolvedResetQuery(__db, 23);
        this.solvedResetQueryCase25 = new SolvedResetQuery(__db, 25);
        this.solvedResetQueryCase26 = new SolvedResetQuery(__db, 26);
        this.solvedResetQueryCase27 = new SolvedResetQuery(__db, 27);
        this.solvedResetQueryCase28 = new SolvedResetQuery(__db, 28);
        this.solvedResetQueryCase29 = new SolvedResetQuery(__db, 29);
        this.solvedMaxQueryCase0 = new SolvedMaxQuery(__db, 0);
        this.solvedMaxQueryCase1 = new SolvedMaxQuery(__db, 1);
    }

    /**
     * Returns one random card from mathe_karten, or null when no row qualifies. A row qualifies
     * when its solved is below MAX(solved) + n, with the maximum taken over the whole table. With
     * solved values {0, 1, 2}: n = 0 offers rows 0 and 1, n = 1 offers all three, and n = -1
     * offers only row 0. Any n of 1 or more offers every row whose solved is not NULL. With n = 0
     * the result is null once every row has the same solved count, for example {3, 3, 3}.
     */
    public final FlashCard getRandomMatheCard(final int n) {
        // The inner query picks one id at random from the qualifying rows and the outer query
        // reloads the full row for that id. On an empty table MAX(solved) is NULL, NULL plus n is
        // NULL, the comparison is never true, and the method returns null. A row whose own solved
        // is NULL never passes the comparison, so it can never be chosen. Each call draws on its
        // own, so the same card can come back on consecutive calls.
        final String _sql = "SELECT * FROM mathe_karten WHERE id IN (SELECT id FROM mathe_karten WHERE solved<((Select MAX(solved) from mathe_karten)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Keep the count passed with the SQL equal to the number of ? placeholders. Every
        // statement in this class keeps that rule: 0, 1 or 3.
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            // The inner query is limited to one id, so at most one row is expected here. Only the
            // first row is read in any case.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                // fav is stored as an integer, and any non-zero value counts as a favorite.
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                // When no row qualifies, callers receive null and must handle it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same rule as getRandomMatheCard, but both the maximum and the candidates are
     * limited to rows whose cat equals the argument. Because the maximum is per category, a
     * category that lags behind the rest of the table still yields cards with n = 0, as long as
     * its own solved counts are not all equal. A category with no rows gives a NULL maximum and a
     * null result.
     */
    public final FlashCard getRandomMatheCardByCat(final String cat, final int n) {
        // There are three placeholders, bound in this order: cat for the MAX subquery, n for the
        // offset, and cat again for the row filter. Moving a placeholder inside the string changes
        // which bound value it receives.
        final String _sql = "SELECT * FROM mathe_karten WHERE id IN (SELECT id FROM mathe_karten WHERE solved<((Select MAX(solved) from mathe_karten WHERE cat=?)+?) AND cat=? ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null cat takes the bindNull branch at both category positions, so positions 1 and 3 always
        // get the same treatment. Keep the two branches identical; otherwise the candidates of one
        // category would be compared against the maximum of another.
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        // Each bind call takes the position first and the value second.
        _argIndex = 2;
        _statement.bindLong(_argIndex, n);
        _argIndex = 3;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random favorite from mathe_karten. With favorites solved {1, 1, 4}, n = 0 offers the two
     * rows at 1, and n = 1 offers all three.
     */
    public final FlashCard getRandomFavMatheCard(final int n) {
        // The maximum is taken only over rows where fav is non-zero, and only those rows are
        // candidates. A non-favorite with a high solved count therefore does not raise the bar.
        // With no favorites the maximum is NULL and the result is null, whatever n is.
        final String _sql = "SELECT * FROM mathe_karten WHERE id IN (SELECT id FROM mathe_karten WHERE solved<((Select MAX(solved) from mathe_karten WHERE fav)+?) AND fav ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the average solved count of mathe as a percentage of 3, so the result reaches 100
     * when the rows average three solves. With integer solved values the division truncates: 10
     * rows summing to 15 give 1500 / 30 = 50, and 4 rows summing to 7 give 700 / 12 = 58. An
     * average above 3 gives a value over 100, because the query does not clamp.
     */
    public final int getMatheProgress() {
        // Multiplying by 100 before dividing matters under integer division: 15 / 30 * 100 would
        // give 0, while 15 * 100 / 30 gives 50. An aggregate without GROUP BY always returns
        // exactly one row, so an empty table does not reach the else branch below. In that case
        // COUNT is 0, the division by zero yields SQL NULL, and the method returns whatever getInt
        // reads for NULL. Rows whose solved is NULL are left out of both SUM and COUNT.
        final String _sql = "SELECT (SUM(solved)*100/(COUNT(solved)*3)) FROM mathe";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns how many single increments of solved would bring the table total up to the next
     * multiple of the row count. For 10 rows summing to 23: 23 % 10 = 3, so the result is 7. When
     * the sum is already a multiple, the result is the full count, not 0: 10 rows summing to 30
     * give 10, and an all-zero table of 10 rows also gives 10. For a non-negative sum the value
     * lies between 1 and COUNT.
     */
    public final int getMatheSolvedRemainder() {
        // On an empty table COUNT is 0 and the modulo divides by zero, which gives SQL NULL. The
        // single aggregate row is still returned, so the else branch below is not what handles
        // this case.
        final String _sql = "SELECT COUNT(solved) - (SUM(solved) % COUNT(solved)) FROM mathe";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random question from physik, chosen by the solved < MAX(solved) + n rule. For physik solved
     * {2, 2, 5}, n = 0 offers the two rows at 2. The result is null for an empty table.
     */
    public final FourOptionQuestion getRandomPhysikQuestion(final int n) {
        final String _sql = "SELECT * FROM physik WHERE id IN (SELECT id FROM physik WHERE solved<((Select MAX(solved) from physik)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final FourOptionQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                _result = new FourOptionQuestion(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpD, _tmpExplanation, _tmpCat);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Limited to one physik category for both the maximum and the candidates. cat is bound at
     * positions 1 and 3 and n at position 2. A category with no rows returns null.
     */
    public final FourOptionQuestion getRandomPhysikQuestionByCat(final String cat, final int n) {
        final String _sql = "SELECT * FROM physik WHERE id IN (SELECT id FROM physik WHERE solved<((Select MAX(solved) from physik WHERE cat=?)+?) AND cat=? ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Position 1 feeds the MAX subquery. Position 3 below must carry the same category so that
        // the filter and the maximum agree.
        int _argIndex = 1;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, n);
        _argIndex = 3;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final FourOptionQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                _result = new FourOptionQuestion(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpD, _tmpExplanation, _tmpCat);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same percentage formula as getMatheProgress, applied to bio_karten. For example, 20 cards
     * summing to 30 give 3000 / 60 = 50.
     */
    public final int getBioCardProgress() {
        final String _sql = "SELECT (SUM(solved)*100/(COUNT(solved)*3)) FROM bio_karten";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same percentage formula over physik_karten. 6 cards summing to 18 average exactly 3 and give
     * 100; more solves push the value past 100.
     */
    public final int getPhysikCardProgress() {
        final String _sql = "SELECT (SUM(solved)*100/(COUNT(solved)*3)) FROM physik_karten";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Distance from the physik_karten solved total to the next multiple of its row count. For 8
     * cards summing to 13: 13 % 8 = 5, so the result is 3. An empty table yields SQL NULL from the
     * modulo.
     */
    public final int getPhysikCardRemainder() {
        final String _sql = "SELECT COUNT(solved) - (SUM(solved) % COUNT(solved)) FROM physik_karten";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random card from physik_karten under the solved < MAX(solved) + n rule. The method returns
     * null on an empty table, or with n = 0 when all counts are equal.
     */
    public final FlashCard getRandomPhysikCard(final int n) {
        final String _sql = "SELECT * FROM physik_karten WHERE id IN (SELECT id FROM physik_karten WHERE solved<((Select MAX(solved) from physik_karten)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Per-category picker for physik_karten. The maximum and the candidates both use the category
     * bound at positions 1 and 3, and n is at position 2.
     */
    public final FlashCard getRandomPhysikCardByCat(final String cat, final int n) {
        final String _sql = "SELECT * FROM physik_karten WHERE id IN (SELECT id FROM physik_karten WHERE solved<((Select MAX(solved) from physik_karten WHERE cat=?)+?) AND cat=? ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Both category positions take the same branch, so a null cat is treated the same way at
        // both.
        int _argIndex = 1;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, n);
        _argIndex = 3;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Favorites of physik_karten only. The bar is the highest solved count among favorites, and
     * with no favorites the method returns null.
     */
    public final FlashCard getRandomFavPhysikCard(final int n) {
        final String _sql = "SELECT * FROM physik_karten WHERE id IN (SELECT id FROM physik_karten WHERE solved<((Select MAX(solved) from physik_karten WHERE fav)+?) AND fav ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Percentage of three solves per physik row, truncated. 3 rows summing to 4 give 400 / 9 = 44.
     * Averages above 3 exceed 100.
     */
    public final int getPhysikProgress() {
        final String _sql = "SELECT (SUM(solved)*100/(COUNT(solved)*3)) FROM physik";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Remainder toward the next multiple of the physik row count. 5 rows summing to 10 give 5, not
     * 0, because the sum is already a multiple.
     */
    public final int getPhysikSolvedRemainder() {
        final String _sql = "SELECT COUNT(solved) - (SUM(solved) % COUNT(solved)) FROM physik";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random row from se under the solved < MAX(solved) + n rule.
     */
    public final QuizQuestion getRandomSeQuestion(final int n) {
        final String _sql = "SELECT * FROM se WHERE id IN (SELECT id FROM se WHERE solved<((Select MAX(solved) from se)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final QuizQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpE;
                if (_cursor.isNull(_cursorIndexOfE)) {
                    _tmpE = null;
                } else {
                    _tmpE = _cursor.getString(_cursorIndexOfE);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                // se rows supply five options, a to e, and no correct column is read from this
                // table. QuizQuestion receives the options and the explanation in that order.
                _result = new QuizQuestion(_tmpId, _tmpQuestion, _tmpA, _tmpB, _tmpC, _tmpD, _tmpE, _tmpExplanation);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the combined solved count over the question and card tables listed in the query, as
     * one integer.
     */
    public final int getTotalSolvedSum() {
        // Each subquery is a single SUM, and the terms are added in one expression. SUM over a
        // table with no rows, or with only NULL solved values, is NULL, and a single NULL term
        // makes the whole total NULL. The one aggregate row is still returned in that case.
        final String _sql = "SELECT (SELECT SUM(solved) FROM bio) + (SELECT SUM(solved) FROM chemie) + (SELECT SUM(solved) FROM mathe) + (SELECT SUM(solved) FROM physik) + (SELECT SUM(solved) FROM bio_karten) + (SELECT SUM(solved) FROM chemie_karten) + (SELECT SUM(solved) FROM mathe_karten) + (SELECT SUM(solved) FROM physik_karten) + (SELECT SUM(solved) FROM fg) + (SELECT SUM(solved) FROM imp) + (SELECT SUM(solved) FROM wf) + (SELECT SUM(solved) FROM zf) + (SELECT SUM(solved) FROM se) + (SELECT SUM(solved) FROM ee) + (SELECT SUM(solved) FROM er) + (SELECT SUM(solved) FROM tv_questions)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Picks a random row from wf under the same solved < MAX(solved) + n rule as
     * getRandomMatheCard. The method returns null for an empty table, and for n = 0 when all
     * solved counts are equal.
     */
    public final Word getRandomWfWord(final int n) {
        final String _sql = "SELECT * FROM wf WHERE id IN (SELECT id FROM wf WHERE solved<((Select MAX(solved) from wf)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final Word _result;
            if (_cursor.moveToFirst()) {
                final String _tmpWord;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfWord)) {
                    _tmpWord = null;
                } else {
                    _tmpWord = _cursor.getString(_cursorIndexOfWord);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                // Word takes the word first and the id second. Every other constructor in this
                // class takes the id first, so keep this order if the fields change.
                _result = new Word(_tmpWord, _tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random row from zf under the same rule, returning null when nothing is below the bar.
     */
    public final ZfQuestion getRandomZfQuestion(final int n) {
        final String _sql = "SELECT * FROM zf WHERE id IN (SELECT id FROM zf WHERE solved<((Select MAX(solved) from zf)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final ZfQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                // ZfQuestion takes id, question, correct, the four options and the explanation, in
                // the same order the columns are read.
                _result = new ZfQuestion(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpD, _tmpExplanation);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random row from bio with the solved < MAX(solved) + n rule. For bio solved {0, 0, 1}, n = 0
     * offers the two rows at 0.
     */
    public final CategorizedQuestion getRandomBioQuestion(final int n) {
        final String _sql = "SELECT * FROM bio WHERE id IN (SELECT id FROM bio WHERE solved<((Select MAX(solved) from bio)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final CategorizedQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                _result = new CategorizedQuestion(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpD, _tmpExplanation, _tmpCat);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Per-category picker for bio. The positions are cat, n, cat. Because the maximum is per
     * category, a category that is behind the rest still yields rows.
     */
    public final CategorizedQuestion getRandomBioQuestionByCat(final String cat, final int n) {
        final String _sql = "SELECT * FROM bio WHERE id IN (SELECT id FROM bio WHERE solved<((Select MAX(solved) from bio WHERE cat=?)+?) AND cat=? ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Positions 1 and 3 must carry the same category. A change to one branch must be mirrored
        // in the other.
        int _argIndex = 1;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, n);
        _argIndex = 3;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final CategorizedQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                _result = new CategorizedQuestion(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpD, _tmpExplanation, _tmpCat);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Remainder toward the next multiple of the bio_karten row count. For 12 cards summing to 25:
     * 25 % 12 = 1, so the result is 11.
     */
    public final int getBioCardRemainder() {
        final String _sql = "SELECT COUNT(solved) - (SUM(solved) % COUNT(solved)) FROM bio_karten";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random card from bio_karten under the shared rule, returning null for an empty table.
     */
    public final FlashCard getRandomBioCard(final int n) {
        final String _sql = "SELECT * FROM bio_karten WHERE id IN (SELECT id FROM bio_karten WHERE solved<((Select MAX(solved) from bio_karten)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                // Cards pass solved and the fav flag into the constructor; the question tables
                // above do not pass them.
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Per-category bio_karten picker. The category is bound twice and n once, in the order cat, n,
     * cat.
     */
    public final FlashCard getRandomBioCardByCat(final String cat, final int n) {
        final String _sql = "SELECT * FROM bio_karten WHERE id IN (SELECT id FROM bio_karten WHERE solved<((Select MAX(solved) from bio_karten WHERE cat=?)+?) AND cat=? ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, n);
        _argIndex = 3;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Favorites of bio_karten only. The maximum ignores non-favorites, and with no favorites the
     * method returns null regardless of n.
     */
    public final FlashCard getRandomFavBioCard(final int n) {
        final String _sql = "SELECT * FROM bio_karten WHERE id IN (SELECT id FROM bio_karten WHERE solved<((Select MAX(solved) from bio_karten WHERE fav)+?) AND fav ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Average bio solved count as a truncated percentage of 3. 7 rows summing to 10 give 1000 / 21
     * = 47.
     */
    public final int getBioProgress() {
        final String _sql = "SELECT (SUM(solved)*100/(COUNT(solved)*3)) FROM bio";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Remainder toward the next multiple of the bio row count. For 4 rows summing to 9: 9 % 4 = 1,
     * so the result is 3.
     */
    public final int getBioSolvedRemainder() {
        final String _sql = "SELECT COUNT(solved) - (SUM(solved) % COUNT(solved)) FROM bio";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random row from chemie under the solved < MAX(solved) + n rule. The method returns null when
     * no row qualifies.
     */
    public final QuestionItem getRandomChemieQuestion(final int n) {
        final String _sql = "SELECT * FROM chemie WHERE id IN (SELECT id FROM chemie WHERE solved<((Select MAX(solved) from chemie)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final QuestionItem _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                _result = new QuestionItem(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpD, _tmpExplanation, _tmpCat);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Per-category chemie picker. Both the maximum and the filter use the category, bound at
     * positions 1 and 3 around n at position 2.
     */
    public final QuestionItem getRandomChemieQuestionByCat(final String cat, final int n) {
        final String _sql = "SELECT * FROM chemie WHERE id IN (SELECT id FROM chemie WHERE solved<((Select MAX(solved) from chemie WHERE cat=?)+?) AND cat=? ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Keep positions 1 and 3 on the same branch so that the maximum and the candidates come
        // from one category.
        int _argIndex = 1;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, n);
        _argIndex = 3;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final QuestionItem _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                _result = new QuestionItem(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpD, _tmpExplanation, _tmpCat);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same percentage formula over chemie_karten. 5 cards summing to 6 give 600 / 15 = 40.
     */
    public final int getChemieCardProgress() {
        final String _sql = "SELECT (SUM(solved)*100/(COUNT(solved)*3)) FROM chemie_karten";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Remainder toward the next multiple of the chemie_karten row count. For 6 cards summing to
     * 14: 14 % 6 = 2, so the result is 4.
     */
    public final int getChemieCardRemainder() {
        final String _sql = "SELECT COUNT(solved) - (SUM(solved) % COUNT(solved)) FROM chemie_karten";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random card from chemie_karten under the shared rule. The method returns null on an empty
     * table, and for n = 0 when all counts are equal.
     */
    public final FlashCard getRandomChemieCard(final int n) {
        final String _sql = "SELECT * FROM chemie_karten WHERE id IN (SELECT id FROM chemie_karten WHERE solved<((Select MAX(solved) from chemie_karten)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Per-category chemie_karten picker. The positions are cat, n, cat, and an unmatched category
     * returns null.
     */
    public final FlashCard getRandomChemieCardByCat(final String cat, final int n) {
        final String _sql = "SELECT * FROM chemie_karten WHERE id IN (SELECT id FROM chemie_karten WHERE solved<((Select MAX(solved) from chemie_karten WHERE cat=?)+?) AND cat=? ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, n);
        _argIndex = 3;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Favorites of chemie_karten only. The bar comes from the favorites' own maximum, and with no
     * favorites the method returns null.
     */
    public final FlashCard getRandomFavChemieCard(final int n) {
        final String _sql = "SELECT * FROM chemie_karten WHERE id IN (SELECT id FROM chemie_karten WHERE solved<((Select MAX(solved) from chemie_karten WHERE fav)+?) AND fav ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final int _cursorIndexOfCat2 = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_2");
            final int _cursorIndexOfTextFront = CursorUtil.getColumnIndexOrThrow(_cursor, "text_front");
            final int _cursorIndexOfTextBack = CursorUtil.getColumnIndexOrThrow(_cursor, "text_back");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfFav = CursorUtil.getColumnIndexOrThrow(_cursor, "fav");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final FlashCard _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                final String _tmpCat_2;
                if (_cursor.isNull(_cursorIndexOfCat2)) {
                    _tmpCat_2 = null;
                } else {
                    _tmpCat_2 = _cursor.getString(_cursorIndexOfCat2);
                }
                final String _tmpTextFront;
                if (_cursor.isNull(_cursorIndexOfTextFront)) {
                    _tmpTextFront = null;
                } else {
                    _tmpTextFront = _cursor.getString(_cursorIndexOfTextFront);
                }
                final String _tmpTextBack;
                if (_cursor.isNull(_cursorIndexOfTextBack)) {
                    _tmpTextBack = null;
                } else {
                    _tmpTextBack = _cursor.getString(_cursorIndexOfTextBack);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final boolean _tmpFav;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFav);
                _tmpFav = _tmp != 0;
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                _result = new FlashCard(_tmpId, _tmpCat, _tmpCat_2, _tmpTextFront, _tmpTextBack, _tmpSolved, _tmpFav, _tmpUsername);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Average chemie solved count as a truncated percentage of 3. 9 rows summing to 27 give
     * exactly 100.
     */
    public final int getChemieProgress() {
        final String _sql = "SELECT (SUM(solved)*100/(COUNT(solved)*3)) FROM chemie";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Remainder toward the next multiple of the chemie row count. For 3 rows summing to 7: 7 % 3 =
     * 1, so the result is 2.
     */
    public final int getChemieSolvedRemainder() {
        final String _sql = "SELECT COUNT(solved) - (SUM(solved) % COUNT(solved)) FROM chemie";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random row from ee under the shared rule. ee rows hold a correct value plus five options, a
     * to e.
     */
    public final EeQuestion getRandomEeQuestion(final int n) {
        final String _sql = "SELECT * FROM ee WHERE id IN (SELECT id FROM ee WHERE solved<((Select MAX(solved) from ee)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfE = CursorUtil.getColumnIndexOrThrow(_cursor, "e");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final EeQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpE;
                if (_cursor.isNull(_cursorIndexOfE)) {
                    _tmpE = null;
                } else {
                    _tmpE = _cursor.getString(_cursorIndexOfE);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                _result = new EeQuestion(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpD, _tmpE, _tmpExplanation);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random row from er under the shared rule. er rows hold three options, a to c, besides
     * correct and explanation.
     */
    public final ThreeOptionQuestion getRandomErQuestion(final int n) {
        final String _sql = "SELECT * FROM er WHERE id IN (SELECT id FROM er WHERE solved<((Select MAX(solved) from er)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final ThreeOptionQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                _result = new ThreeOptionQuestion(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpExplanation);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * fg rows carry only id, correct and solved. The random pick follows the solved < MAX(solved)
     * + n rule, and the method returns null on an empty table.
     */
    public final FigureQuestion getRandomFgQuestion(final int n) {
        final String _sql = "SELECT * FROM fg WHERE id IN (SELECT id FROM fg WHERE solved<((Select MAX(solved) from fg)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final FigureQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpCorrect;
                // In fg, correct is read with getInt, whereas the other tables read correct as a
                // string. A text value in this column would be converted by the cursor rather than
                // rejected.
                _tmpCorrect = _cursor.getInt(_cursorIndexOfCorrect);
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                _result = new FigureQuestion(_tmpId, _tmpCorrect);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Picks a random row from imp under the solved < MAX(solved) + n rule. The result is null when
     * no row is below the bar.
     */
    public final ImplicationQuestion getRandomImpQuestion(final int n) {
        final String _sql = "SELECT * FROM imp WHERE id IN (SELECT id FROM imp WHERE solved<((Select MAX(solved) from imp)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final ImplicationQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpTopic;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpTopic = null;
                } else {
                    _tmpTopic = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpFirstAnswer;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpFirstAnswer = null;
                } else {
                    _tmpFirstAnswer = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpSecondAnswer;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpSecondAnswer = null;
                } else {
                    _tmpSecondAnswer = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpThirdAnswer;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpThirdAnswer = null;
                } else {
                    _tmpThirdAnswer = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpHint;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpHint = null;
                } else {
                    _tmpHint = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                // Columns reach ImplicationQuestion only by argument position. The locals are named
                // topic, first to third answer, hint and type, while the columns read into them
                // are correct, a, b, c, d and explanation. Reordering either the reads or the
                // arguments changes which column fills which field.
                _result = new ImplicationQuestion(_tmpId, _tmpQuestion, _tmpTopic, _tmpFirstAnswer, _tmpSecondAnswer, _tmpThirdAnswer, _tmpHint, _tmpType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Random row from mathe under the solved < MAX(solved) + n rule. The method returns null when
     * no row is below the bar.
     */
    public final CategorizedQuizQuestion getRandomMatheQuestion(final int n) {
        final String _sql = "SELECT * FROM mathe WHERE id IN (SELECT id FROM mathe WHERE solved<((Select MAX(solved) from mathe)+?) ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, n);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final CategorizedQuizQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                _result = new CategorizedQuizQuestion(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpD, _tmpExplanation, _tmpCat);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Per-category mathe picker. The maximum and the candidates both use the category bound at
     * positions 1 and 3, with n at position 2.
     */
    public final CategorizedQuizQuestion getRandomMatheQuestionByCat(final String cat, final int n) {
        final String _sql = "SELECT * FROM mathe WHERE id IN (SELECT id FROM mathe WHERE solved<((Select MAX(solved) from mathe WHERE cat=?)+?) AND cat=? ORDER BY RANDOM() LIMIT 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Mirror any change to this branch at position 3; both positions must hold the same
        // category.
        int _argIndex = 1;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, n);
        _argIndex = 3;
        if (cat == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cat);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
            final int _cursorIndexOfCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "correct");
            final int _cursorIndexOfA = CursorUtil.getColumnIndexOrThrow(_cursor, "a");
            final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "b");
            final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "c");
            final int _cursorIndexOfD = CursorUtil.getColumnIndexOrThrow(_cursor, "d");
            final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
            final int _cursorIndexOfSolved = CursorUtil.getColumnIndexOrThrow(_cursor, "solved");
            final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
            final CategorizedQuizQuestion _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpQuestion;
                if (_cursor.isNull(_cursorIndexOfQuestion)) {
                    _tmpQuestion = null;
                } else {
                    _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                }
                final String _tmpCorrect;
                if (_cursor.isNull(_cursorIndexOfCorrect)) {
                    _tmpCorrect = null;
                } else {
                    _tmpCorrect = _cursor.getString(_cursorIndexOfCorrect);
                }
                final String _tmpA;
                if (_cursor.isNull(_cursorIndexOfA)) {
                    _tmpA = null;
                } else {
                    _tmpA = _cursor.getString(_cursorIndexOfA);
                }
                final String _tmpB;
                if (_cursor.isNull(_cursorIndexOfB)) {
                    _tmpB = null;
                } else {
                    _tmpB = _cursor.getString(_cursorIndexOfB);
                }
                final String _tmpC;
                if (_cursor.isNull(_cursorIndexOfC)) {
                    _tmpC = null;
                } else {
                    _tmpC = _cursor.getString(_cursorIndexOfC);
                }
                final String _tmpD;
                if (_cursor.isNull(_cursorIndexOfD)) {
                    _tmpD = null;
                } else {
                    _tmpD = _cursor.getString(_cursorIndexOfD);
                }
                final String _tmpExplanation;
                if (_cursor.isNull(_cursorIndexOfExplanation)) {
                    _tmpExplanation = null;
                } else {
                    _tmpExplanation = _cursor.getString(_cursorIndexOfExplanation);
                }
                final int _tmpSolved;
                _tmpSolved = _cursor.getInt(_cursorIndexOfSolved);
                final String _tmpCat;
                if (_cursor.isNull(_cursorIndexOfCat)) {
                    _tmpCat = null;
                } else {
                    _tmpCat = _cursor.getString(_cursorIndexOfCat);
                }
                _result = new CategorizedQuizQuestion(_tmpId, _tmpQuestion, _tmpCorrect, _tmpA, _tmpB, _tmpC, _tmpD, _tmpExplanation, _tmpCat);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same percentage formula over mathe_karten. 4 cards summing to 3 give 300 / 12 = 25.
     */
    public final int getMatheCardProgress() {
        final String _sql = "SELECT (SUM(solved)*100/(COUNT(solved)*3)) FROM mathe_karten";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Remainder toward the next multiple of the mathe_karten row count. 10 cards summing to 0 give
     * 10, not 0.
     */
    public final int getMatheCardRemainder() {
        final String _sql = "SELECT COUNT(solved) - (SUM(solved) % COUNT(solved)) FROM mathe_karten";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
