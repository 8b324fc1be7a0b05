package app.quiz2;

import app.cards.CardFace;
import quiz2.QuizDao;
import app.quiz.QuizHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs QuizHelpers.clearAllTables on the database of ref.dao. ref.dao must be a
 * QuizDao.
 */
public final class ClearAllTransaction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardFace ref;

    public ClearAllTransaction(CardFace ref, Continuation completion) {
        super(2, completion);
        this.ref = ref;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearAllTransaction(ref, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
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
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearAllTransaction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
