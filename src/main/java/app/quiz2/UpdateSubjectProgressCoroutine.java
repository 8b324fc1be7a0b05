package app.quiz2;

import app.cards.CardFace;
import quiz2.QuizDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Applies the statement of one subject with unitId. The subject comes from subjectKey, which is
 * split at ':'.
 */
public final class UpdateSubjectProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String subjectKey;
    public final CardFace ref;
    public final int unitId;

    public UpdateSubjectProgressCoroutine(String subjectKey, CardFace ref,  int unitId, Continuation completion) {
        super(2, completion);
        this.subjectKey = subjectKey;
        this.ref = ref;
        this.unitId = unitId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateSubjectProgressCoroutine(subjectKey, ref, unitId, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null result makes the String switch throw NullPointerException. Names are matched
        // exactly, case and umlauts included.
        String subject = (String) CollectionsKt.first(StringsKt.split(
                subjectKey, new String[]{":"}, false, 0));
        // Runs the subject's prepared statement with the unit id inside a transaction
        switch (subject) {
            // All cases share one order. assertNotSuspendingTransaction() is called first, then
            // statement.acquire() yields a query, and bindLong(1, unitId) is applied to it.
            case "Wortflüssigkeit": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.solvedResetQueryCase2;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                // beginTransaction() comes only after the query is prepared, so a failure while
                // preparing leaves no open transaction.
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction() runs before statement.release(query), and both are in the finally.
                    // The query is handed back to its statement even when query.executeUpdateDelete() throws, and the
                    // exception still leaves invokeSuspend.
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with numberSequencesStatement. To add a subject, add a case with its
            // own statement field and keep this order.
            case "Zahlenfolgen": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.entityAdapterCase21;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with figuresStatement.
            case "Figur": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.solvedResetQueryCase24;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with emotionRecognitionStatement.
            case "Emotionen erkennen": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.solvedMaxQueryCase4;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with textComprehensionStatement.
            case "Textverständnis": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.solvedMaxQueryCase5;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with socialDecisionsStatement.
            case "Soziales entscheiden": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.solvedMaxQueryCase2;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with emotionRegulationStatement.
            case "Emotionen regulieren": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.solvedMaxQueryCase3;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with implicationsStatement.
            case "Implikationen": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.solvedResetQueryCase13;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with mathStatement.
            case "Mathematik": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.entityAdapterCase18;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with chemistryStatement.
            case "Chemie": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.entityAdapterCase19;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with biologyStatement.
            case "Biologie": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.solvedMaxQueryCase6;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // Same sequence with physicsStatement.
            case "Physik": {
                QuizDao dao = (QuizDao) ref.dao;
                RoomDatabase database = dao.db;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = dao.entityAdapterCase20;
                SupportSQLiteStatement query = statement.acquire();
                query.bindLong(1, unitId);
                database.beginTransaction();
                try {
                    query.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.release(query);
                }
                break;
            }
            // An unknown subject touches no database and still returns normally.
            default:
                break;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateSubjectProgressCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
