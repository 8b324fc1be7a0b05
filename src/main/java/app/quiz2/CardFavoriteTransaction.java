package app.quiz2;

import app.cards.CardFace;
import quiz2.QuizDao;
import app.quiz.QuizHelpers;

/**
 * Switches the card's favourite flag (QuizHelpers.deleteCardStats) in one transaction on the database of
 * ref.dao, which must be a QuizDao.
 */
public final class CardFavoriteTransaction extends D3.i_2 implements K3.p_2 {
    public final CardFace ref;

    public final Flashcard4 card;

    public CardFavoriteTransaction(CardFace ref, Flashcard4 card, B3.d_2 completion) {
        super(completion);
        this.ref = ref;
        this.card = card;
    }

    @Override
    public final B3.d_2 a(B3.d_2 completion, Object invokeSuspend) {
        return new CardFavoriteTransaction(ref, card, completion);
    }

    @Override
    public final Object b(Object result) {
        x3.a_2.d(result);
        QuizDao dao = (QuizDao) ref.dao;
        p0.n_2 database = dao.db;
        database.c();
        try {
            QuizHelpers.deleteCardStats(dao, card);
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
