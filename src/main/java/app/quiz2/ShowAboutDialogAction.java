/*
 * Builds and shows one of two info dialogs from the settings fragment when invoked as a Kotlin
 * Function0, returning Unit so it can stand in for a no-argument lambda. Both branches create an
 * AppDialogBuilder from the fragment's context. Kind 0 then builds a plain AlertDialog itself,
 * while the other path shows the builder's own dialog.
 */
package app.quiz2;

import android.app.AlertDialog;
import android.content.Context;

import com.dalvelix.medat2go.EinstellungenFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 shows a titled dialog with a single OK button. Any other value shows the dialog from
 * buildInfoDialog(null).
 */
public final class ShowAboutDialogAction implements Function0 {
   public final int dialogKind;
   public final EinstellungenFragment fragment;

   public ShowAboutDialogAction(EinstellungenFragment fragment, int dialogKind) {
      this.dialogKind = dialogKind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (dialogKind) {
         case 0: {
            // requireContext throws IllegalStateException if the fragment is not attached when
            // this runs.
            AppDialogBuilder dialogBuilder = new AppDialogBuilder(fragment.requireContext());
            // The AlertDialog is built on the builder's getContext(), while the title and message
            // strings are read through its context field.
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogBuilder.getContext());
            Context context = dialogBuilder.context;
            builder.setTitle(context.getResources().getString(2131951960))
                  .setMessage(context.getResources().getString(2131951961))
                  .setNeutralButton(android.R.string.ok, new DismissClickListener(0)).show();
            return Unit.INSTANCE;
         }
         default:
            new AppDialogBuilder(fragment.requireContext()).buildInfoDialog(null).show();
            return Unit.INSTANCE;
      }
   }
}
