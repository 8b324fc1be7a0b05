package app.quiz2;

import app.cards.CardFace;
import app.quiz.QuizHelpers;
import quiz2.QuizDao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * queryType 0 searches and needs queryArgument as the search text; any other value loads one card and
 * needs queryArgument as its Integer id (null: a random card). A wrong type throws
 * ClassCastException before db.beginTransaction() is called.
 */
public final class ListCallable implements Callable {
    public final int queryType;
    public final CardFace repository;
    public final String subjectName;
    public final String categoryName;
    public final Object queryArgument;

    public ListCallable(CardFace repository, String subjectName, String categoryName, Object queryArgument, int queryType) {
        this.queryType = queryType;
        this.repository = repository;
        this.subjectName = subjectName;
        this.categoryName = categoryName;
        this.queryArgument = queryArgument;
    }

    @Override
    public final Object call() {
        QuizDao dao;
        switch (this.queryType) {
            case 0:
                String subject = this.subjectName;
                String category = this.categoryName;
                String query = (String) this.queryArgument;
                dao = (QuizDao) this.repository.dao;
                dao.db.beginTransaction();
                try {
                    ArrayList results = QuizHelpers.searchCards(dao, subject, category, query);
                    // setTransactionSuccessful() runs only after success, while endTransaction() in finally runs either way.
                    dao.db.setTransactionSuccessful();
                    return results;
                } finally {
                    dao.db.endTransaction();
                }

            default:
                String fach = this.subjectName;
                String cat = this.categoryName;
                Integer cardId = (Integer) this.queryArgument;
                dao = (QuizDao) this.repository.dao;
                dao.db.beginTransaction();
                try {
                    Flashcard4 card = QuizHelpers.loadCard(dao, fach, cat, cardId);
                    dao.db.setTransactionSuccessful();
                    return card;
                } finally {
                    dao.db.endTransaction();
                }
        }
    }
}
