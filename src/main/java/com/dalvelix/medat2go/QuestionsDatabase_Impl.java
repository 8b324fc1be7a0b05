package com.dalvelix.medat2go;

import Q2.a_2;

import android.content.Context;

import f4.s_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import p0.i_2;

import quiz2.QuizDao;

import t0.b_2;

public final class QuestionsDatabase_Impl extends QuestionsDatabase {
  public volatile QuizDao questionDao;

  @Override
  public final b_2 f(p0.b_2 config) {
    s_2 openHelperDelegate = new s_2(config, new QuestionsDatabaseDelegate(this), "8db4583e82d54d230216ed3a427b4915",
        "e63821f65e5b7e22fface299e6b4594c");
    Context context = config.a;
    a_2 configuration = new a_2(context, config.b, openHelperDelegate, false);
    return config.c.b(configuration);
  }

  @Override
  public final i_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the table names handed to i_2. The list includes the am_ tables and tv_texts,
    // which the QuestionsDatabase lists do not name.
    return new i_2(this, _shadowTablesMap, _viewTables, "fg","imp","wf","zf","bio","chemie","mathe","physik","am_allergien","am_laender","am_namen","bio_karten","chemie_karten","mathe_karten","physik_karten","se","ee","er","tv_texts","tv_questions");
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QuizDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set i() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List g(LinkedHashMap autoMigrationSpecs) {
    // An empty list, so no automatic migrations are supplied.
    return Arrays.asList(new q0.a_2[0]);
  }

  @Override
  public final QuizDao questionDao() {
    // Double-checked locking on the volatile field means only one QuizDao is ever created.
    if (questionDao != null) {
      return questionDao;
    } else {
      synchronized(this) {
        if(questionDao == null) {
          questionDao = new QuizDao(this);
        }
        return questionDao;
      }
    }
  }
}
