package com.dalvelix.medat2go;

import android.content.Context;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app under Robolectric (robolectric.properties names it): the real App, but before it starts it forgets
 * the singletons that the libraries and the app keep in statics, which outlive a test in Robolectric's shared
 * class loader and would hand the next test the previous test's Application, preferences and database.
 */
public class TestApp extends App {

    @Override
    protected void attachBaseContext(Context base) {
        try {
            clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
            clear(WorkManagerImpl.class, "sDelegatedInstance");
            clear(WorkManagerImpl.class, "sDefaultInstance");
            clear(Picasso.class, "singleton");
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        QuestionsDatabase.instance = null;
        super.attachBaseContext(base);
    }

    /** Robolectric starts no manifest provider, so WorkManager's initializer does not run by itself. */
    @Override
    public void onCreate() {
        super.onCreate();
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(this, new Configuration.Builder().build());
        }
    }

    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
