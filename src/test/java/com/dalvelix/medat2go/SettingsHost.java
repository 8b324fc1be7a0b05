package com.dalvelix.medat2go;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test host for the settings, premium and social screens: the app's nav host (id nav_host_fragment, graph
 * nav_graph_main) started at the given destination, and the fab that the premium screen hides; plus the
 * stand-in server (port 8765 of the setting server_url) and waiting for background answers.
 */
public class SettingsHost extends AppCompatActivity {
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_App);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FragmentContainerView container = new FragmentContainerView(this);
        container.setId(R.id.nav_host_fragment);
        root.addView(container);
        View fab = new View(this);
        fab.setId(R.id.fab);
        root.addView(fab);
        setContentView(root);
        NavHostFragment host = new NavHostFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host).commitNow();
        navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph_main);
        graph.setStartDestination(getIntent().getIntExtra("start", R.id.einstellungenFragment));
        navController.setGraph(graph);
    }

    public static SettingsHost open(int destination) {
        resetStatics();
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsHost.class).putExtra("start", destination);
        SettingsHost host = Robolectric.buildActivity(SettingsHost.class, intent).setup().get();
        settle(() -> false, 5);
        return host;
    }

    /**
     * Statics that outlive a test in Robolectric's sandbox and hold the previous test's Application: the view-model
     * factory (a new MedatViewModel would read the old preferences), WorkManager and the question database.
     */
    private static void resetStatics() {
        try {
            setStatic(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
            setStatic(WorkManagerImpl.class, "sDelegatedInstance");
            setStatic(WorkManagerImpl.class, "sDefaultInstance");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        QuestionsDatabase.instance = null;
    }

    private static void setStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds (or about timeoutSteps * 25 ms have passed); returns it. */
    public static boolean settle(BooleanSupplier condition, int timeoutSteps) {
        for (int i = 0; i < timeoutSteps; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    public static Process startServer() throws Exception {
        File state = File.createTempFile("server-state", ".json");
        state.delete();
        Process server = new ProcessBuilder("java", "stubs/server/ApiServer.java", "8765", state.getPath()).inheritIO().start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", 8765)) {
                return server;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("stand-in server did not start");
    }

    public static void stopServer(Process server) throws InterruptedException {
        server.destroy();
        server.waitFor();
    }

    /** Sends a call of the app's ApiService and waits for its answer's body. */
    public static Object answer(A4.c<?> call) {
        Object[] result = new Object[1];
        call.x(new A4.f_2() {
            @Override
            public void l(A4.c c, A4.T_2 response) {
                result[0] = response.a.d() ? response.b : "HTTP error";
            }

            @Override
            public void n(A4.c c, Throwable t) {
                result[0] = t;
            }
        });
        settle(() -> result[0] != null, 200);
        return result[0];
    }
}
