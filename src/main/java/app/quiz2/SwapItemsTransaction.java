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
 * Runs QuizHelpers.deleteCardStats for the given items on the database of ref.dao, which must be a
 * SubjectProgressDao.
 */
public final class SwapItemsTransaction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardFace ref;

    public final Flashcard4 items;

    public SwapItemsTransaction(CardFace ref, Flashcard4 items, Continuation completion) {
        super(2, completion);
        this.ref = ref;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SwapItemsTransaction(ref, items, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        QuizDao dao = (QuizDao) ref.dao;
        RoomDatabase database = dao.db;
        database.beginTransaction();
        try {
            QuizHelpers.deleteCardStats(dao, items);
            database.setTransactionSuccessful();
        } finally {
            // In the finally so it runs even if deleting throws. setTransactionSuccessful() is reached only after a clean
            // return.
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SwapItemsTransaction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
