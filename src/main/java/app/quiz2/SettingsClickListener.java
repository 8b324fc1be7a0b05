/*
 * Dispatches clicks in EinstellungenFragment by the mode fixed at construction. Modes 1, 2 and 4,
 * and any mode outside 0 to 6, open a link read from a string resource in a view intent. Mode 0
 * navigates up. Modes 3 and 5 show alert dialogs whose action buttons are handled by
 * SettingsDialogClickListener. Mode 6 calls repository.sync with two ShowAboutDialogAction
 * callbacks.
 */
package app.quiz2;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalvelix.medat2go.EinstellungenFragment;
import com.dalvelix.medat2go.R;
import androidx.navigation.Navigation;

public final class SettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final EinstellungenFragment fragment;

    public SettingsClickListener(EinstellungenFragment einstellungenFragment, int i) {
        this.mode = i;
        this.fragment = einstellungenFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The nav controller is found from the activity's view with id mybutton, so that
                // view must sit inside a navigation host; otherwise findNavController throws.
                Navigation.findNavController(this.fragment.requireActivity().findViewById(R.id.mybutton)).navigateUp();
                break;
            case 1: {
                EinstellungenFragment fragment = this.fragment;
                fragment.getClass();
                // The link comes from a string resource, so it can differ per locale without
                // touching this code.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getResources().getString(2131951954))));
                break;
            }
            case 2: {
                EinstellungenFragment fragment = this.fragment;
                fragment.getClass();
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getResources().getString(2131951949))));
                break;
            }
            case 3: {
                EinstellungenFragment fragment = this.fragment;
                fragment.getClass();
                // AppDialogBuilder only supplies its context here; title, message and buttons are
                // all set on a plain AlertDialog.Builder.
                AppDialogBuilder alertDialogBuilder = new AppDialogBuilder(fragment.requireActivity());
                // The neutral and positive buttons get SettingsDialogClickListener modes 0 and 1;
                // AlertDialog closes the dialog after either listener runs.
                SettingsDialogClickListener neutralListener = new SettingsDialogClickListener(fragment, 0);
                SettingsDialogClickListener positiveListener = new SettingsDialogClickListener(fragment, 1);
                new AlertDialog.Builder(alertDialogBuilder.context).setTitle(alertDialogBuilder.context.getResources().getString(2131951742)).setMessage(alertDialogBuilder.context.getResources().getString(2131951744)).setNeutralButton(alertDialogBuilder.context.getResources().getString(2131951713), neutralListener).setPositiveButton(alertDialogBuilder.context.getResources().getString(2131951731), positiveListener).show();
                break;
            }
            case 4: {
                EinstellungenFragment fragment = this.fragment;
                fragment.getClass();
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getResources().getString(2131951673))));
                break;
            }
            case 5: {
                EinstellungenFragment fragment = this.fragment;
                fragment.getClass();
                AppDialogBuilder alertDialogBuilder = new AppDialogBuilder(fragment.requireActivity());
                // Only the positive button gets a SettingsDialogClickListener, mode 2; cancel uses
                // DismissClickListener, which just closes the dialog.
                SettingsDialogClickListener positiveListener = new SettingsDialogClickListener(fragment, 2);
                new AlertDialog.Builder(alertDialogBuilder.context).setTitle(alertDialogBuilder.context.getResources().getString(2131951644)).setMessage(alertDialogBuilder.context.getResources().getString(2131951975)).setPositiveButton(alertDialogBuilder.context.getResources().getString(2131951937), positiveListener).setNegativeButton(android.R.string.cancel, new DismissClickListener(0)).show();
                break;
            }
            case 6: {
                EinstellungenFragment fragment = this.fragment;
                MedatViewModel mainViewModel = fragment.viewModel;
                ShowAboutDialogAction primaryAction = new ShowAboutDialogAction(fragment, 0);
                ShowAboutDialogAction secondaryAction = new ShowAboutDialogAction(fragment, 1);
                mainViewModel.getClass();
                // Nothing is shown here; what appears depends on when repository.sync calls the
                // two actions, modes 0 and 1.
                mainViewModel.repository.sync(primaryAction, secondaryAction);
                break;
            }
            default: {
                EinstellungenFragment fragment = this.fragment;
                fragment.getClass();
                // Any mode outside 0 to 6 lands here and opens another resource link.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fragment.getResources().getString(2131951708))));
                break;
            }
        }
    }
}
