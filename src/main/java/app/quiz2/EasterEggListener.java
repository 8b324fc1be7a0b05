/*
 * Opens a hidden confirmation dialog on long press once the settings fragment's tap counter
 * exceeds six, then resets that counter. The positive button is handled by DialogActionListener
 * with code 2 and this listener; the negative one by DismissClickListener.
 */
package app.quiz2;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.dalvelix.medat2go.EinstellungenFragment;
import com.dalvelix.medat2go.R;

public final class EasterEggListener implements View.OnLongClickListener {
    public final EinstellungenFragment fragment;

    public EasterEggListener(EinstellungenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        EinstellungenFragment fragment = this.fragment;
        // The hidden dialog only opens once the tap counter exceeds six.
        if (fragment.tapCount > 6) {
            // Reset so the counter must climb past six again before the next dialog.
            fragment.tapCount = 0;

            AppDialogBuilder dialogBuilder = new AppDialogBuilder(fragment.requireActivity());
            DialogActionListener listener = new DialogActionListener(2, this);
            Context context;
            // The context taken from AppDialogBuilder serves both as the dialog's context and as
            // the source of its strings.
            new AlertDialog.Builder(
                    (context = dialogBuilder.context)
            ).setTitle(
                    context.getResources().getString(R.string.medics_to_go)
            ).setMessage(
                    context.getResources().getString(R.string.clean_garbage_dialog)
            ).setPositiveButton(
                    context.getResources().getString(R.string.arrow), listener
            ).setNegativeButton(
                    android.R.string.cancel, new DismissClickListener(0)
            ).show();
        }

        // Returns true whether or not the dialog opened, so the long press is always consumed.
        return true;
    }
}
