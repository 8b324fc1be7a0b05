package app.quiz2;

import app.cards.CardFace;
import app.quiz.QuizHelpers;
import quiz2.QuizDao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * queryType 0 needs param3 as a String; any other value needs an Integer. A wrong type throws
 * ClassCastException before db.beginTransaction() is called.
 */
public final class ListCallable implements Callable {
    public final int queryType;
    public final CardFace repository;
    public final String param1;
    public final String param2;
    public final Object param3;

    public ListCallable(CardFace repository, String param1, String param2, Object param3, int queryType) {
        this.queryType = queryType;
        this.repository = repository;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    @Override
    public final Object call() {
        QuizDao dao;
        switch (this.queryType) {
            case 0:
                String p1 = this.param1;
                String p2 = this.param2;
                String p3 = (String) this.param3;
                dao = (QuizDao) this.repository.dao;
                dao.db.beginTransaction();
                try {
                    ArrayList results = QuizHelpers.searchCards(dao, p1, p2, p3);
                    // setTransactionSuccessful() runs only after success, while endTransaction() in finally runs either way.
                    dao.db.setTransactionSuccessful();
                    return results;
                } finally {
                    dao.db.endTransaction();
                }

            default:
                String p4 = this.param1;
                String p5 = this.param2;
                Integer p6 = (Integer) this.param3;
                dao = (QuizDao) this.repository.dao;
                dao.db.beginTransaction();
                try {
                    Flashcard4 card = QuizHelpers.loadCard(dao, p4, p5, p6);
                    dao.db.setTransactionSuccessful();
                    return card;
                } finally {
                    dao.db.endTransaction();
                }
        }
    }
}
