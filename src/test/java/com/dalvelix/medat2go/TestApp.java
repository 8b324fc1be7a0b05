/*
 * An Application used under Robolectric. Before the real App attaches, it nulls static singletons
 * by reflection, empties FileProvider's cache and drops QuestionsDatabase.instance. It then
 * builds, attaches and registers each provider from the manifest before App's onCreate runs.
 */
package com.dalvelix.medat2go;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import com.squareup.picasso.Picasso;

import org.robolectric.shadows.ShadowContentResolver;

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
        // All resets come before super.attachBaseContext, so the base class attaches with the
        // statics already empty.
        try {
            clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
            clear(WorkManagerImpl.class, "sDelegatedInstance");
            clear(WorkManagerImpl.class, "sDefaultInstance");
            clear(Picasso.class, "singleton");
            clear(AppInitializer.class, "sInstance");
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // Any reflection failure stops the application from being created, and with it the
            // test, rather than letting it run on old singletons.
            throw new IllegalStateException(e);
        }
        QuestionsDatabase.instance = null;
        super.attachBaseContext(base);
    }

    /**
     * Starts the providers that the manifest declares before the app's onCreate, as Android does
     * (Robolectric would create them only when a resolver first asks): WorkManager's initializer, Picasso's context.
     */
    @Override
    public void onCreate() {
        try {
            // GET_META_DATA fills each ProviderInfo's metaData, which attachInfo passes on to the
            // provider.
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
                // attachInfo also calls the provider's onCreate, so every provider is running
                // before super.onCreate.
                provider.attachInfo(this, info);
                // Registering under its authority makes resolver calls reach this instance instead
                // of a newly created one.
                ShadowContentResolver.registerProviderInternal(info.authority, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * getDeclaredField finds only fields declared on owner itself, and set(null, null) works only
     * for static fields.
     */
    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
