package app.quiz2;

import app.cards.CardFace;
import quiz2.QuizDao;
import app.quiz.QuizHelpers;

/**
 * Counts the card as known once more (QuizHelpers.deleteCard) in one transaction on the database of
 * ref.dao, which must be a QuizDao, or the cast throws.
 */
public final class CardSolvedTransaction extends D3.i_2 implements K3.p_2 {
    public final CardFace ref;

    public final Flashcard4 card;

    public CardSolvedTransaction(CardFace ref, Flashcard4 card, B3.d_2 completion) {
        super(completion);
        this.ref = ref;
        this.card = card;
    }

    /**
     * Builds a fresh instance with the same ref and card and the given completion. The second
     * argument is ignored.
     */
    @Override
    public final B3.d_2 a(B3.d_2 completion, Object invokeSuspend) {
        return new CardSolvedTransaction(ref, card, completion);
    }

    @Override
    public final Object b(Object result) {
        x3.a_2.d(result);
        QuizDao dao = (QuizDao) ref.dao;
        p0.n_2 database = dao.db;
        database.c();
        try {
            QuizHelpers.deleteCard(dao, card);
            database.n();
        } finally {
            database.k();
        }
        return x3.v_2.a;
    }

    /**
     * Every call creates a new instance and runs b at once, so no state carries over between runs.
     */
    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((CardSolvedTransaction) a((B3.d_2) continuation, (W3.r_2) coroutineScope)).b(x3.v_2.a);
    }
}
