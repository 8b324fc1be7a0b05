package app.quiz2;

import app.cards.CardFace;
import quiz2.QuizDao;
import app.quiz.QuizHelpers;

/**
 * Runs QuizHelpers.clearAllTables on the database of ref.dao. ref.dao must be a
 * QuizDao.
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
        p0.n_2 database = dao.db;
        database.c();
        try {
            QuizHelpers.clearAllTables(dao);
            database.n();
        } finally {
            // In the finally so it runs even if clearing throws. n() runs only after a clean
            // return.
            database.k();
        }
        return x3.v_2.a;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ClearAllTransaction) a((B3.d_2) continuation, (W3.r_2) coroutineScope)).b(x3.v_2.a);
    }
}
