package app.quiz2;

import app.cards.CardFace;
import quiz2.QuizDao;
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
            // All cases share one order. b() is called first, then statement.a() yields a query,
            // and g(1, unitId) is applied to it.
            case "Wortflüssigkeit": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.solvedResetQueryCase2;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                // c() comes only after the query is prepared, so a failure while preparing leaves
                // no open c/k pair.
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    // k() runs before statement.c(query), and both are in the finally. The query
                    // is handed back to its statement even when query.a() throws, and the
                    // exception still leaves b.
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with numberSequencesStatement. To add a subject, add a case with its
            // own statement field and keep this order.
            case "Zahlenfolgen": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.entityAdapterCase21;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with figuresStatement.
            case "Figur": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.solvedResetQueryCase24;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with emotionRecognitionStatement.
            case "Emotionen erkennen": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.solvedMaxQueryCase4;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with textComprehensionStatement.
            case "Textverständnis": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.solvedMaxQueryCase5;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with socialDecisionsStatement.
            case "Soziales entscheiden": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.solvedMaxQueryCase2;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with emotionRegulationStatement.
            case "Emotionen regulieren": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.solvedMaxQueryCase3;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with implicationsStatement.
            case "Implikationen": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.solvedResetQueryCase13;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with mathStatement.
            case "Mathematik": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.entityAdapterCase18;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with chemistryStatement.
            case "Chemie": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.entityAdapterCase19;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with biologyStatement.
            case "Biologie": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.solvedMaxQueryCase6;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
                }
                break;
            }
            // Same sequence with physicsStatement.
            case "Physik": {
                QuizDao dao = (QuizDao) ref.dao;
                p0.n_2 database = dao.db;
                database.b();
                p0.t_2 statement = dao.entityAdapterCase20;
                u0.j_2 query = statement.a();
                query.g(1, unitId);
                database.c();
                try {
                    query.a();
                    database.n();
                } finally {
                    database.k();
                    statement.c(query);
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
