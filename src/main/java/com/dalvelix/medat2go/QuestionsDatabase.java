package com.dalvelix.medat2go;

import app.view.compat.ViewUtils;

import p0.n_2;

import quiz2.QuizDao;
import app.quiz2.TableSpec;

import app.quiz.QuizHelpers;

import kotlin.collections.ArraysKt;

public abstract class QuestionsDatabase extends n_2 {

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

    public static final ViewUtils migrationLock;
    public static QuestionsDatabase instance;

    static {
        // The shared lock object is created once, when the class loads.
        migrationLock = new ViewUtils();
    }
}
