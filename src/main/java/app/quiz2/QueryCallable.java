package app.quiz2;

import android.database.Cursor;

import quiz2.QuizDao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a raw query chosen by queryType. 0 returns a list of QuizItem whose text_id equals
 * parameter; any other value returns the text whose id equals parameter.
 */
public final class QueryCallable implements Callable {
    public final int queryType;
    public final Repository repository;
    public final int parameter;

    public QueryCallable(Repository repository, int parameter, int queryType) {
        this.queryType = queryType;
        this.repository = repository;
        this.parameter = parameter;
    }

    @Override
    public final Object call() {
        QuizDao dao;
        p0.o_2 stmt;
        switch (this.queryType) {
            case 0:
                dao = (QuizDao) this.repository.dao;
                stmt =
                        p0.o_2.b(
                                "SELECT * FROM tv_questions WHERE text_id=? ORDER BY RANDOM()", 1);
                stmt.g(1, this.parameter);
                dao.db.b();
                Cursor cursor = m4.e_2.F(dao.db, stmt, false);
                try {
                    // Indices are looked up by column name once, so the table's column order does
                    // not matter.
                    int idIdx = m4.e_2.s(cursor, "id");
                    int qIdx = m4.e_2.s(cursor, "question");
                    int cIdx = m4.e_2.s(cursor, "correct");
                    int aIdx = m4.e_2.s(cursor, "a");
                    int bIdx = m4.e_2.s(cursor, "b");
                    int cIdx2 = m4.e_2.s(cursor, "c");
                    int dIdx = m4.e_2.s(cursor, "d");
                    int tIdx = m4.e_2.s(cursor, "text_id");
                    int eIdx = m4.e_2.s(cursor, "explanation");
                    int sIdx = m4.e_2.s(cursor, "solved");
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
                    // The cursor is closed and stmt.i() runs on success and on exception alike.
                    cursor.close();
                    stmt.i();
                }

            default:
                dao = (QuizDao) this.repository.dao;
                stmt =
                        p0.o_2.b("SELECT text FROM tv_texts WHERE id=?", 1);
                stmt.g(1, this.parameter);
                dao.db.b();
                cursor = m4.e_2.F(dao.db, stmt, false);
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
                    stmt.i();
                }
        }
    }
}
