package com.dalvelix.medat2go;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quiz2.QuizDao;

import room.MigrationCallback;

public final class QuestionsDatabase_Impl extends QuestionsDatabase {
  public volatile QuizDao questionDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    RoomOpenHelper openHelperDelegate = new RoomOpenHelper(config, new MigrationCallback(this), "8db4583e82d54d230216ed3a427b4915",
        "e63821f65e5b7e22fface299e6b4594c");
    context = config.context;
    SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelperDelegate, false, false);
    return config.sqliteOpenHelperFactory.create(configuration);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These are the table names handed to the tracker. The list includes the am_ tables and tv_texts,
    // which the QuestionsDatabase lists do not name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fg","imp","wf","zf","bio","chemie","mathe","physik","am_allergien","am_laender","am_namen","bio_karten","chemie_karten","mathe_karten","physik_karten","se","ee","er","tv_texts","tv_questions");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(QuizDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // An empty list, so no automatic migrations are supplied.
    return Arrays.asList(new Migration[0]);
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
