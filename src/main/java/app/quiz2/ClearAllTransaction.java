package app.quiz2;

import app.cards.CardFace;
import quiz2.QuizDao;
import app.quiz.QuizHelpers;
import androidx.room.RoomDatabase;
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
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ClearAllTransaction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
