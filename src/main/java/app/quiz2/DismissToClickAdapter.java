/*
 * Turns a dialog dismissal into a call to the wrapped DashDialogClickListener with 0 as the button
 * index, so dismissing runs the same code as that click.
 */
package app.quiz2;

import android.content.DialogInterface;

public final class DismissToClickAdapter implements DialogInterface.OnDismissListener {

    public final DashDialogClickListener clickListener;

    public DismissToClickAdapter(DashDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        clickListener.onClick(dialog, 0);
    }
}
