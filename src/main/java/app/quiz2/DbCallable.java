package app.quiz2;

import app.cards.CardFace;
import app.quiz.QuizHelpers;
import quiz2.QuizDao;
import com.dalvelix.medat2go.Sync;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one repository task chosen by taskType. For 0 to 4, param must be a category String or
 * null; for any other type it must be an A4.T_2 whose b is a Sync.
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
        // Every branch calls db.c() before its try and db.n() only after the work succeeds. db.k()
        // sits in finally, so it runs even when a query throws, and n() is then skipped.
        switch (this.taskType) {
            case 0: {
                QuizDao dao = (QuizDao) this.repository.dao;
                dao.db.c();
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
                    dao.db.n();
                    return qzq;
                } finally {
                    dao.db.k();
                }
            }

            case 1: {
                QuizDao dao = (QuizDao) this.repository.dao;
                dao.db.c();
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
                    dao.db.n();
                    return qzq;
                } finally {
                    dao.db.k();
                }
            }

            case 2: {
                QuizDao dao = (QuizDao) this.repository.dao;
                dao.db.c();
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
                    dao.db.n();
                    return qzq;
                } finally {
                    dao.db.k();
                }
            }

            case 3: {
                String category = (String) this.param;
                QuizDao dao = (QuizDao) this.repository.dao;
                dao.db.c();
                try {
                    ArrayList cats =
                            QuizHelpers.getCategoriesWithStats(dao, category);
                    dao.db.n();
                    return cats;
                } finally {
                    dao.db.k();
                }
            }

            case 4: {
                QuizDao dao = (QuizDao) this.repository.dao;
                dao.db.c();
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
                    dao.db.n();
                    return qzq;
                } finally {
                    dao.db.k();
                }
            }

            // Any taskType outside 0 to 4 lands here. A param of the wrong class fails the cast
            // before db.c() is called.
            default: {
                QuizDao dao = (QuizDao) this.repository.dao;
                Sync sync = (Sync) ((A4.T_2) this.param).b;
                dao.db.c();
                try {
                    QuizHelpers.importSyncData(dao, sync);
                    dao.db.n();
                    // Returns Unit.INSTANCE rather than a data value.
                    return Unit.INSTANCE;
                } finally {
                    dao.db.k();
                }
            }
        }
    }
}
