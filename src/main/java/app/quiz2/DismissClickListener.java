/*
 * Closes whichever dialog its button belongs to when clicked; the stored mode picks a branch, but
 * every branch calls dismiss, so any mode gives the same result.
 */
package app.quiz2;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissClickListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                dialogInterface.dismiss();
                break;
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
