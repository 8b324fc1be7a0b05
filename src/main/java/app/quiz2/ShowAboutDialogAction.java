package app.quiz2;

import android.app.AlertDialog;
import android.content.Context;

import com.dalvelix.medat2go.EinstellungenFragment;

/**
 * Kind 0 shows a titled dialog with a single OK button. Any other value shows the dialog from
 * buildInfoDialog(null).
 */
public final class ShowAboutDialogAction implements K3.a_2 {
   public final int dialogKind;
   public final EinstellungenFragment fragment;

   public ShowAboutDialogAction(EinstellungenFragment fragment, int dialogKind) {
      this.dialogKind = dialogKind;
      this.fragment = fragment;
   }

   @Override
   public final Object c() {
      switch (dialogKind) {
         case 0: {
            AppDialogBuilder dialogBuilder = new AppDialogBuilder(fragment.requireContext());
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogBuilder.getContext());
            Context context = dialogBuilder.context;
            builder.setTitle(context.getResources().getString(2131951960))
                  .setMessage(context.getResources().getString(2131951961))
                  .setNeutralButton(android.R.string.ok, new DismissClickListener(0)).show();
            return x3.v_2.a;
         }
         default:
            new AppDialogBuilder(fragment.requireContext()).buildInfoDialog(null).show();
            return x3.v_2.a;
      }
   }
}
