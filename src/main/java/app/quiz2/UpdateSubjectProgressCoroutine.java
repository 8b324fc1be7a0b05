package app.quiz2;

import quiz2.QuizDao;

/**
 * Applies the statement of one subject with unitId. The subject comes from subjectKey, which is
 * split at ':'.
 */
public final class UpdateSubjectProgressCoroutine extends D3.i_2 implements K3.p_2 {

    public final String subjectKey;
    public final Repository ref;
    public final int unitId;

    public UpdateSubjectProgressCoroutine(String subjectKey, Repository ref,  int unitId, B3.d_2 completion) {
        super(completion);
        this.subjectKey = subjectKey;
        this.ref = ref;
        this.unitId = unitId;
    }

    @Override
    public final B3.d_2 a(B3.d_2 completion, Object invokeSuspend) {
        return new UpdateSubjectProgressCoroutine(subjectKey, ref, unitId, completion);
    }

    @Override
    public final Object b(Object result) {
        x3.a_2.d(result);
        // A null result makes the String switch throw NullPointerException. Names are matched
        // exactly, case and umlauts included.
        String subject = (String) y3.i_2.T(T3.i_2.R0(
                subjectKey, new String[]{":"}));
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

        return x3.v_2.a;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((UpdateSubjectProgressCoroutine) a((B3.d_2) continuation, (W3.r_2) coroutineScope)).b(x3.v_2.a);
    }
}
