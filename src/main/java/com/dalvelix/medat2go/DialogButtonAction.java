/*
 * Dialog button handler that casts host to the type its kind expects and performs one step for it.
 */
package com.dalvelix.medat2go;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.quiz2.AppDialogBuilder;

/**
 * A dialog button's action, chosen by kind:
 * 1: the Book+ answers could not be sent (BookErgebnisFragment): back to the question page, where they can be
 * sent again. 2: the quest could not be loaded (BookPlusActivity): close Book+. 3: "submit anyway" although
 * questions are open (BookPlusFragment). 4: "Hilfe" in the login dialogs (AppDialogBuilder): open the FAQ page.
 * 5: "Neu beginnen" in the Allergieausweis wait dialog (FaecherFragment): drop the memorised cards, so the next
 * round starts with memorising, and show the new state.
 */
public final class DialogButtonAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;

    public DialogButtonAction(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so the same action runs for whatever button carries this listener.
        switch (kind) {
            case 1:
                // Host must be a Fragment inside a navigation host, or this throws.
                NavHostFragment.findNavController((Fragment) host).navigateUp();
                break;
            case 2:
                ((BookPlusActivity) host).finish();
                break;
            case 3:
                ((BookPlusFragment) host).navigateToNextScreen();
                break;
            case 4: {
                AppDialogBuilder builder = (AppDialogBuilder) host;
                // The link is read from a string resource, so it can differ per locale.
                String url = builder.context.getResources().getString(R.string.faq_url);
                // No check is made for an app that opens the link; if there is none, startActivity
                // throws ActivityNotFoundException.
                builder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            }
            case 5: {
                FaecherFragment fragment = (FaecherFragment) host;
                // The cards are dropped before the status update, and apply changes memory at
                // once, so updateStatusText reads the state without them.
                fragment.mMainViewModel.repository.onAllergyQuizFinished();
                fragment.updateStatusText();
                break;
            }
            default:
                // Kinds outside 1 to 5 throw when the button is clicked, not when the listener is
                // made.
                throw new UnsupportedOperationException("DialogButtonAction kind " + kind);
        }
    }
}
