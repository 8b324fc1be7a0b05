/*
 * Main screen: installs the splash screen, links a navigation host to the bottom navigation bar,
 * and starts billing. It then sends the user to an update screen or, when there is no ID token, to
 * onboarding. While resumed it clears notifications, listens for a package-scoped "database"
 * broadcast, and consumes a one-shot "target" extra to open the daily quiz or the leaderboard.
 */
package com.dalvelix.medat2go

import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import navigationui.BottomNavigationListener
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import java.lang.ref.WeakReference
import navigationui.BottomNavigationDestinationListener
import platform.registerReceiverCompat
import app.quiz2.MedatViewModel
import app.quiz2.NavControllerProvider
import app.quiz2.ProductQuery
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider

class MainActivity : AppCompatActivity() {
    /**
     * Both values are computed on first read by NavControllerProvider; startDestinationId is cast
     * to Number in onBackPressed, so a non-numeric value there throws ClassCastException.
     */
    private val startDestinationId by lazy(NavControllerProvider(this, 0))
    private val mainDestinationId by lazy(NavControllerProvider(this, 1))

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts arrive only while the
     * screen is in the foreground.
     */
    private val databaseReceiver = DatabaseHintReceiver(2, this)

    private lateinit var mainViewModel: MedatViewModel
    lateinit var navController: NavController

    override fun onBackPressed() {
        val current = navController.currentDestination
        val graph = navController.graph
        // These destinations lead back to the start destination; leaving the start one closes the screen
        if (current !== graph.findNode(2131296988)) {
            if (current !== graph.findNode(2131297096)) {
                if (current !== graph.findNode(R.id.nav_leaderboard)) {
                    // Any other destination steps up one level; only at the start destination does
                    // the press go to the default handling.
                    if (current !== graph.findNode((startDestinationId as Number).toInt())) {
                        navController.navigateUp()
                        return
                    }
                    super.onBackPressed()
                    return
                }
            }
        }
        // Reached from the three listed destinations; inclusive false keeps the start destination
        // and pops only what lies above it.
        navController.popBackStack((startDestinationId as Number).toInt(), false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen API expects this call before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        mainViewModel = ViewModelProvider(this)
            .get(MedatViewModel::class.java)

        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.let { controller ->
            navController = controller

            findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.apply {
                // A later setOnItemSelectedListener replaces this one, so item taps are finally
                // handled by BottomNavigationListener(2, this@MainActivity).
                setOnItemSelectedListener(BottomNavigationListener(10, controller))

                // The bar is held weakly, so the controller's listener does not keep the view
                // alive.
                val listener = BottomNavigationDestinationListener(WeakReference(this), controller)
                controller.addOnDestinationChangedListener(listener)

                setOnItemSelectedListener(BottomNavigationListener(2, this@MainActivity))
            }
        }

        mainViewModel.billingHelper.start(ProductQuery(mainViewModel, 0))

        when {
            mainViewModel.isAppUpdateRequired -> {
                startActivity(Intent(this@MainActivity, UpdateActivity::class.java))
                // Finishing here leaves only the update screen, while the onboarding branch keeps
                // this activity below WelcomeActivity.
                finish()
            }
            !mainViewModel.hasIdToken() -> {
                startActivity(Intent(this, WelcomeActivity::class.java).putExtra("startedfor", "onboarding"))
            }
        }

        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.viewWindowColorMain))
    }

    override fun onResume() {
        super.onResume()
        NotificationManagerCompat.from(this).cancelAll()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // For a package named a.b the action is a.bdatabase, with no separator.
            registerReceiverCompat(this, databaseReceiver, IntentFilter(packageName + "database"))
        } else { registerReceiver(databaseReceiver, IntentFilter(packageName + "database")) }

        // Value 1 opens the quiz question with quiz set to tagesquiz, 2 opens the leaderboard, and
        // other positive values only reset. Writing 0 back stops the same intent from navigating
        // again on a later resume.
        if (intent.getIntExtra("target", 0) > 0) {
            when (intent.getIntExtra("target", 0)) {
                1 -> navController.navigate(R.id.nav_quiz_question, Bundle().apply { putString("quiz", "tagesquiz") }, null)
                2 -> navController.navigate(R.id.nav_leaderboard, null, null)
            }
            intent.putExtra("target", 0)
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(databaseReceiver)
    }
}
