package app.quiz2;

import androidx.navigation.NavOptions;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.cards.CardFace;
import com.dalvelix.medat2go.DashFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dashboard click handler. actionId picks the action.
 */
public final class DashClickListener implements View.OnClickListener {
    public final int actionId;
    public final DashFragment fragment;

    public DashClickListener(DashFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                DashFragment dashFragment = this.fragment;
                NavController navigator = (NavController) dashFragment.navController.getValue();
                // Read again from navController and passed to Intrinsics.checkNotNull before its id goes into the
                // NavOptions along with four animation ids.
                NavDestination destination = ((NavController) dashFragment.navController.getValue()).getCurrentDestination();
                Intrinsics.checkNotNull(destination);
                int destinationId = destination.getId();
                navigator
                        .navigate(
                                2131296930,
                                null,
                                new NavOptions(
                                        false,
                                        false,
                                        destinationId,
                                        false,
                                        false,
                                        2130772023,
                                        2130772024,
                                        2130772019,
                                        2130772028));
                return;
            case 1:
                // Cases 1 and 2 both open the same string resource as a VIEW intent.
                androidx.fragment.app.Fragment host1 = this.fragment;
                Uri uri1 = Uri.parse(host1.getResources().getString(2131951682));
                host1.startActivity(new Intent(Intent.ACTION_VIEW, uri1));
                return;
            case 2:
                androidx.fragment.app.Fragment host2 = this.fragment;
                Uri uri2 = Uri.parse(host2.getResources().getString(2131951682));
                host2.startActivity(new Intent(Intent.ACTION_VIEW, uri2));
                return;
            case 3:
                ((NavController) this.fragment.navController.getValue()).navigate(2131296335, null, null);
                return;
            default:
                DashFragment dashFragment2 = this.fragment;
                CardFace repository = dashFragment2.getViewModel().repository;
                // The flag is written before the dialog shows, so the dialog appears only on the
                // first click while the stored value lasts. Later clicks go straight to startScan.
                // Renaming the key would show the dialog again on existing installs.
                if (!((SharedPreferences) repository.prefs).getBoolean("fristBookPlus", false)) {
                    repository.putBoolean("fristBookPlus", true);
                    androidx.fragment.app.FragmentActivity activity = dashFragment2.requireActivity();
                    // Only its context is used here.
                    AppDialogBuilder positiveClickListener =
                            new AppDialogBuilder(activity);
                    // DashDialogClickListener 0 serves the positive button; 1 serves the neutral
                    // button and calls startScan.
                    DashDialogClickListener buyListener =
                            new DashDialogClickListener(dashFragment2, 0);
                    DashDialogClickListener scanListener = new DashDialogClickListener(dashFragment2, 1);
                    Context context = positiveClickListener.context;
                    new AlertDialog.Builder(context)
                            .setTitle(context.getResources().getString(2131951671))
                            .setMessage(context.getResources().getString(2131951657))
                            .setPositiveButton(
                                    context.getResources().getString(2131951817), buyListener)
                            .setNeutralButton(
                                    context.getResources().getString(2131951940), scanListener)
                            .show();
                    return;
                }
                dashFragment2.startScan();
                return;
        }
    }
}
