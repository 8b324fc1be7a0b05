/*
 * One click listener class serves three dialogs. The constructor stores kind and target, and
 * onClick casts target according to kind and runs a single action.
 */
package app.quiz2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalvelix.medat2go.BookPlusFragment;
import com.dalvelix.medat2go.EinstellungenFragment;
import com.dalvelix.medat2go.R;

/**
 * kind selects both the action and the type target must have; a mismatched target fails with
 * ClassCastException.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            // Kind 0 hands control to the BookPlusFragment's own navigation and does nothing else.
            case 0:
                ((BookPlusFragment) target).navigateToNextScreen();
                break;
            case 1:
                AppDialogBuilder dialogBuilder = (AppDialogBuilder) target;
                // Opens the FAQ address from resources with a VIEW intent.
                String url = dialogBuilder.context.getResources().getString(R.string.faq_url);
                dialogBuilder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            default:
                EasterEggListener easterEggListener = (EasterEggListener) target;
                EinstellungenFragment easterEggFragment = easterEggListener.fragment;
                // Every stored preference is removed, and apply writes the change in the
                // background. The fragment's activity is finished only after that, so the clear is
                // already queued when the screen closes.
                easterEggFragment.viewModel.repository.preferences.edit().clear().apply();
                easterEggFragment.requireActivity().finish();

        }
    }
    /**
     * Read only by onClick; any value other than 0 or 1 takes the reset branch.
     */
    public final int kind;

}
