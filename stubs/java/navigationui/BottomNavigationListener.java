package navigationui;

import android.app.Activity;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import com.dalvelix.medat2go.R;

import com.google.android.material.navigation.NavigationBarView;

/**
 * The bottom bar's item listeners, by kind (navigation-ui is not served here). Kind 10 is navigation-ui's item
 * listener of setupWithNavController(NavigationBarView): it navigates to the tapped item's destination, single on
 * top, popping back to the graph's start and keeping the tabs' states. Kind 2 is MainActivity's own listener (owner:
 * the activity), which does the same with the NavController of the activity's nav host. Kind 7 only holds the
 * WelcomeFragment that the password dialog's LoginClickListener reads (FragmentHolder.fragment).
 */
public final class BottomNavigationListener extends app.quiz2.FragmentHolder implements NavigationBarView.OnItemSelectedListener {
    private final int kind;
    private final Object owner;

    public BottomNavigationListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.fragment = owner;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (kind == 2) {
            return new BottomNavigationListener(10, Navigation.findNavController((Activity) owner, R.id.nav_host_fragment)).onNavigationItemSelected(item);
        }
        if (kind != 10) throw new UnsupportedOperationException("BottomNavigationListener kind " + kind);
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
