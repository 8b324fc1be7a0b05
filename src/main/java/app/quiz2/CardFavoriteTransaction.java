package app.quiz2;

import app.cards.CardFace;
import quiz2.QuizDao;
import app.quiz.QuizHelpers;

/**
 * Runs QuizHelpers.deleteCardStats for the given items on the database of ref.dao, which must be a
 * SubjectProgressDao.
 */
public final class CardFavoriteTransaction extends D3.i_2 implements K3.p_2 {
    public final CardFace ref;

    public final Flashcard4 items;

    public CardFavoriteTransaction(CardFace ref, Flashcard4 items, B3.d_2 completion) {
        super(completion);
        this.ref = ref;
        this.items = items;
    }

    @Override
    public final B3.d_2 a(B3.d_2 completion, Object invokeSuspend) {
        return new CardFavoriteTransaction(ref, items, completion);
    }

    @Override
    public final Object b(Object result) {
        x3.a_2.d(result);
        QuizDao dao = (QuizDao) ref.dao;
        p0.n_2 database = dao.db;
        database.c();
        try {
            QuizHelpers.deleteCardStats(dao, items);
            database.n();
        } finally {
            // In the finally so it runs even if deleting throws. n() is reached only after a clean
            // return.
            database.k();
        }
        return x3.v_2.a;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((CardFavoriteTransaction) a((B3.d_2) continuation, (W3.r_2) coroutineScope)).b(x3.v_2.a);
    }
}
