package app.quiz2;

import app.cards.CardFace;
import quiz2.QuizDao;
import app.quiz.QuizHelpers;
import androidx.room.RoomDatabase;

/**
 * Runs QuizHelpers.clearAllTables on the database of ref.dao. ref.dao must be a
 * SubjectProgressDao.
 */
public final class ClearAllTransaction extends D3.i_2 implements K3.p_2 {
    public final CardFace ref;

    public ClearAllTransaction(CardFace ref, B3.d_2 completion) {
        super(completion);
        this.ref = ref;
    }

    @Override
    public final B3.d_2 a(B3.d_2 completion, Object invokeSuspend) {
        return new ClearAllTransaction(ref, completion);
    }

    @Override
    public final Object b(Object result) {
        x3.a_2.d(result);
        QuizDao dao = (QuizDao) ref.dao;
        RoomDatabase database = dao.db;
        database.beginTransaction();
        try {
            QuizHelpers.clearAllTables(dao);
            database.setTransactionSuccessful();
        } finally {
            // In the finally so it runs even if clearing throws. setTransactionSuccessful() runs only after a clean
            // return.
            database.endTransaction();
        }
        return x3.v_2.a;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ClearAllTransaction) a((B3.d_2) continuation, (W3.r_2) coroutineScope)).b(x3.v_2.a);
    }
}
