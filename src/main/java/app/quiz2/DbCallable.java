package app.quiz2;

import app.cards.CardFace;
import app.quiz.QuizHelpers;
import quiz2.QuizDao;
import com.dalvelix.medat2go.Sync;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import retrofit2.Response;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one repository task chosen by taskType. For 0 to 4, param must be a category String or
 * null; for any other type it must be a Response whose body() is a Sync.
 */
public final class DbCallable implements Callable {
    public final int taskType;
    public final CardFace repository;
    public final Object param;

    public DbCallable(CardFace repository, Object param, int taskType) {
        this.taskType = taskType;
        this.repository = repository;
        this.param = param;
    }

    @Override
    public final Object call() {
        // Every branch calls db.beginTransaction() before its try and db.setTransactionSuccessful() only
        // after the work succeeds. db.endTransaction() sits in finally, so it runs even when a query
        // throws, and setTransactionSuccessful() is then skipped.
        switch (this.taskType) {
            case 0: {
                QuizDao dao = (QuizDao) this.repository.dao;
                dao.db.beginTransaction();
                String category = (String) this.param;
                try {
                    CategorizedQuizQuestion qzq;
                    // Query with argument 0 first and fall back to argument 1 only when that
                    // returns null. A null category selects the unfiltered query.
                    if (category != null) {
                        qzq =
                                dao.getRandomMatheQuestionByCat(
                                        category, 0);
                        if (qzq == null) {
                            qzq =
                                    dao.getRandomMatheQuestionByCat(
                                            category, 1);
                            // Only the fallback result is passed to Intrinsics.checkNotNull.
                            Intrinsics.checkNotNull(qzq);
                        }
                    } else {
                        qzq = dao.getRandomMatheQuestion(0);
                        if (qzq == null) {
                            qzq = dao.getRandomMatheQuestion(1);
                            Intrinsics.checkNotNull(qzq);
                        }
                    }
                    dao.db.setTransactionSuccessful();
                    return qzq;
                } finally {
                    dao.db.endTransaction();
                }
            }

            case 1: {
                QuizDao dao = (QuizDao) this.repository.dao;
                dao.db.beginTransaction();
                String category = (String) this.param;
                try {
                    CategorizedQuestion qzq;
                    if (category != null) {
                        qzq =
                                dao.getRandomBioQuestionByCat(category, 0);
                        if (qzq == null) {
                            qzq =
                                    dao.getRandomBioQuestionByCat(category, 1);
                            Intrinsics.checkNotNull(qzq);
                        }
                    } else {
                        qzq = dao.getRandomBioQuestion(0);
                        if (qzq == null) {
                            qzq = dao.getRandomBioQuestion(1);
                            Intrinsics.checkNotNull(qzq);
                        }
                    }
                    dao.db.setTransactionSuccessful();
                    return qzq;
                } finally {
                    dao.db.endTransaction();
                }
            }

            case 2: {
                QuizDao dao = (QuizDao) this.repository.dao;
                dao.db.beginTransaction();
                String category = (String) this.param;
                try {
                    QuestionItem qzq;
                    if (category != null) {
                        qzq =
                                dao.getRandomChemieQuestionByCat(
                                        category, 0);
                        if (qzq == null) {
                            qzq =
                                    dao.getRandomChemieQuestionByCat(
                                            category, 1);
                            Intrinsics.checkNotNull(qzq);
                        }
                    } else {
                        qzq = dao.getRandomChemieQuestion(0);
                        if (qzq == null) {
                            qzq = dao.getRandomChemieQuestion(1);
                            Intrinsics.checkNotNull(qzq);
                        }
                    }
                    dao.db.setTransactionSuccessful();
                    return qzq;
                } finally {
                    dao.db.endTransaction();
                }
            }

            case 3: {
                String category = (String) this.param;
                QuizDao dao = (QuizDao) this.repository.dao;
                dao.db.beginTransaction();
                try {
                    ArrayList cats =
                            QuizHelpers.getCategoriesWithStats(dao, category);
                    dao.db.setTransactionSuccessful();
                    return cats;
                } finally {
                    dao.db.endTransaction();
                }
            }

            case 4: {
                QuizDao dao = (QuizDao) this.repository.dao;
                dao.db.beginTransaction();
                String category = (String) this.param;
                try {
                    FourOptionQuestion qzq;
                    if (category != null) {
                        qzq =
                                dao.getRandomPhysikQuestionByCat(
                                        category, 0);
                        if (qzq == null) {
                            qzq =
                                    dao.getRandomPhysikQuestionByCat(
                                            category, 1);
                            Intrinsics.checkNotNull(qzq);
                        }
                    } else {
                        qzq = dao.getRandomPhysikQuestion(0);
                        if (qzq == null) {
                            qzq = dao.getRandomPhysikQuestion(1);
                            Intrinsics.checkNotNull(qzq);
                        }
                    }
                    dao.db.setTransactionSuccessful();
                    return qzq;
                } finally {
                    dao.db.endTransaction();
                }
            }

            // Any taskType outside 0 to 4 lands here. A param of the wrong class fails the cast
            // before db.beginTransaction() is called.
            default: {
                QuizDao dao = (QuizDao) this.repository.dao;
                Sync sync = (Sync) ((Response) this.param).body();
                dao.db.beginTransaction();
                try {
                    QuizHelpers.importSyncData(dao, sync);
                    dao.db.setTransactionSuccessful();
                    // Returns Unit.INSTANCE rather than a data value.
                    return Unit.INSTANCE;
                } finally {
                    dao.db.endTransaction();
                }
            }
        }
    }
}
