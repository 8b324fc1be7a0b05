package com.dalvelix.medat2go;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.view.compat.ViewUtils;

import quiz2.QuizDao;
import app.quiz2.TableSpec;

import app.quiz.QuizHelpers;

import kotlin.collections.ArraysKt;

public abstract class QuestionsDatabase extends RoomDatabase {

    /**
     * The second group lists fav and repeats the four _karten tables from the first group.
     */
    public static final TableSpec[] migrations = (TableSpec[]) ArraysKt.plus(QuizHelpers.buildTableObservers(
            "solved",
        "fg",
        "zf",
        "wf",
        "imp",
        "bio",
        "chemie",
        "mathe",
        "physik",
        "bio_karten",
        "mathe_karten",
        "chemie_karten",
        "physik_karten",
        "se",
        "ee",
        "er",
        "tv_questions"
    ), QuizHelpers.buildTableObservers(
            "fav",
            "bio_karten",
            "mathe_karten",
            "chemie_karten",
            "physik_karten"
    ));

    public abstract QuizDao questionDao() ;

    /** The configuration's context, for the open-helper delegate (it reads the seed from the assets). */
    public Context context;

    /** The app never empties the tables (it resets counters with UPDATEs instead). */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }

    /** What a generated delegate's onOpen does: keep the open database and start the tracker. */
    public void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    public static final ViewUtils migrationLock;
    public static QuestionsDatabase instance;

    static {
        // The shared lock object is created once, when the class loads.
        migrationLock = new ViewUtils();
    }
}
