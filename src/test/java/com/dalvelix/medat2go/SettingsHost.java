/*
 * A bare AppCompatActivity that rebuilds only as much of the app's main layout as the main nav
 * graph's fragments need: a container with the nav host id and a placeholder view with the fab id,
 * so fragments that look these up find them. open builds it at a chosen start destination and lets
 * the main looper settle. settle is the shared polling loop that the settings and social tests use
 * to wait for work done on other threads.
 */
package com.dalvelix.medat2go;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test host for the settings, premium and social screens: the app's nav host (id nav_host_fragment, graph
 * nav_graph_main) started at the given destination, and the fab that the premium screen hides; plus waiting
 * for background work.
 */
public class SettingsHost extends AppCompatActivity {
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that the app's styled views inflate with
        // it.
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
        // commitNow attaches the NavHostFragment at once, so getNavController below already has a
        // controller to return.
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host).commitNow();
        navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_graph_main);
        // The start destination comes from the intent extra, with the settings fragment as
        // default, and it must be set before setGraph.
        graph.setStartDestination(getIntent().getIntExtra("start", R.id.einstellungenFragment));
        navController.setGraph(graph);
    }

    public static SettingsHost open(int destination) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsHost.class).putExtra("start", destination);
        SettingsHost host = Robolectric.buildActivity(SettingsHost.class, intent).setup().get();
        // A condition that never holds runs all five rounds, about 125 ms, so the fragment's start
        // and its first posted work finish.
        settle(() -> false, 5);
        return host;
    }

    /** Runs the main looper until the condition holds (or about timeoutSteps * 25 ms have passed); returns it. */
    public static boolean settle(BooleanSupplier condition, int timeoutSteps) {
        // Each round idles first and checks after, so a condition that already holds returns after
        // one idle. The idle and check after the loop give work finished during the last sleep one
        // more chance.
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
}
