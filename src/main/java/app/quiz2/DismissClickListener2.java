package app.quiz2;

import android.content.DialogInterface;

/**
 * Closes the dialog whichever button was pressed; the button index is ignored.
 */
public final class DismissClickListener2 implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int i) {
      dialog.dismiss();
   }
}
