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
 * Deletes the given items through QuizHelpers.deleteCard on the database of ref.dao. ref.dao must
 * be a SubjectProgressDao, or the cast throws.
 */
public final class ReplaceItemsTransaction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardFace ref;

    public final Flashcard4 items;

    public ReplaceItemsTransaction(CardFace ref, Flashcard4 items, Continuation completion) {
        super(2, completion);
        this.ref = ref;
        this.items = items;
    }

    /**
     * Builds a fresh instance with the same ref and items and the given completion. The first
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReplaceItemsTransaction(ref, items, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        QuizDao dao = (QuizDao) ref.dao;
        RoomDatabase database = dao.db;
        database.beginTransaction();
        try {
            QuizHelpers.deleteCard(dao, items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every call creates a new instance and runs invokeSuspend at once, so no state carries over between runs.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReplaceItemsTransaction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
