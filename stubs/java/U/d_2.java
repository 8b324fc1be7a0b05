package U;

import android.app.Activity;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.dalvelix.medat2go.R;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Stand-in for the R8 lambda group U.d_2. Kind 10: navigation-ui's item listener of
 * setupWithNavController(NavigationBarView) (library not served here), which navigates to the tapped item's
 * destination, single on top, popping back to the graph's start and keeping the tabs' states. Kind 7: only the
 * holder of the WelcomeFragment that the password dialog's LoginClickListener reads (FragmentHolder.fragment).
 * Kind 2 (MainActivity's own bottom-bar listener) belongs to app code and is not here.
 */
public final class d_2 extends app.quiz2.FragmentHolder implements NavigationBarView.OnItemSelectedListener {
    private final int kind;
    private final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.fragment = owner;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Kind 2, MainActivity's own bottom-bar listener (owner: the activity), navigates as kind 10 does with
        // the NavController of the activity's nav host.
        if (kind == 2) {
            return new d_2(10, Navigation.findNavController((Activity) owner, R.id.nav_host_fragment)).onNavigationItemSelected(item);
        }
        if (kind != 10) throw new UnsupportedOperationException("U.d_2 kind " + kind);
        NavController navController = (NavController) owner;
        NavOptions options = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
                .setPopUpTo(navController.getGraph().getStartDestinationId(), false, true).build();
        try {
            navController.navigate(item.getItemId(), null, options);
            return navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == item.getItemId();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
