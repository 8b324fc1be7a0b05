package app.quiz2;

import android.database.Cursor;

import app.cards.CardFace;
import quiz2.QuizDao;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs a raw query chosen by queryType. 0 returns a list of QuizItem whose text_id equals
 * parameter; any other value returns the text whose id equals parameter.
 */
public final class QueryCallable implements Callable {
    public final int queryType;
    public final CardFace repository;
    public final int parameter;

    public QueryCallable(CardFace repository, int parameter, int queryType) {
        this.queryType = queryType;
        this.repository = repository;
        this.parameter = parameter;
    }

    @Override
    public final Object call() {
        QuizDao dao;
        RoomSQLiteQuery stmt;
        switch (this.queryType) {
            case 0:
                dao = (QuizDao) this.repository.dao;
                stmt =
                        RoomSQLiteQuery.acquire(
                                "SELECT * FROM tv_questions WHERE text_id=? ORDER BY RANDOM()", 1);
                stmt.bindLong(1, this.parameter);
                dao.db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(dao.db, stmt, false);
                try {
                    // Indices are looked up by column name once, so the table's column order does
                    // not matter.
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int qIdx = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    int cIdx = CursorUtil.getColumnIndexOrThrow(cursor, "correct");
                    int aIdx = CursorUtil.getColumnIndexOrThrow(cursor, "a");
                    int bIdx = CursorUtil.getColumnIndexOrThrow(cursor, "b");
                    int cIdx2 = CursorUtil.getColumnIndexOrThrow(cursor, "c");
                    int dIdx = CursorUtil.getColumnIndexOrThrow(cursor, "d");
                    int tIdx = CursorUtil.getColumnIndexOrThrow(cursor, "text_id");
                    int eIdx = CursorUtil.getColumnIndexOrThrow(cursor, "explanation");
                    int sIdx = CursorUtil.getColumnIndexOrThrow(cursor, "solved");
                    ArrayList resultList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int idVal = cursor.getInt(idIdx);
                        // SQL NULL in a text column becomes a null field.
                        String qVal = cursor.isNull(qIdx) ? null : cursor.getString(qIdx);
                        String cVal = cursor.isNull(cIdx) ? null : cursor.getString(cIdx);
                        String aVal = cursor.isNull(aIdx) ? null : cursor.getString(aIdx);
                        String bVal = cursor.isNull(bIdx) ? null : cursor.getString(bIdx);
                        String c2Val = cursor.isNull(cIdx2) ? null : cursor.getString(cIdx2);
                        String dVal = cursor.isNull(dIdx) ? null : cursor.getString(dIdx);
                        cursor.getInt(tIdx);
                        String eVal = cursor.isNull(eIdx) ? null : cursor.getString(eIdx);
                        cursor.getInt(sIdx);
                        resultList.add(
                                new QuizItem(
                                        idVal,
                                        qVal,
                                        cVal,
                                        aVal,
                                        bVal,
                                        c2Val,
                                        dVal,
                                        eVal));
                    }
                    return resultList;
                } finally {
                    // The cursor is closed and stmt.release() runs on success and on exception alike.
                    cursor.close();
                    stmt.release();
                }

            default:
                dao = (QuizDao) this.repository.dao;
                stmt =
                        RoomSQLiteQuery.acquire("SELECT text FROM tv_texts WHERE id=?", 1);
                stmt.bindLong(1, this.parameter);
                dao.db.assertNotSuspendingTransaction();
                cursor = DBUtil.query(dao.db, stmt, false);
                try {
                    // Returns null when no row matches or the text column is NULL.
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            return cursor.getString(0);
                        }
                    }
                    return null;
                } finally {
                    cursor.close();
                    stmt.release();
                }
        }
    }
}
