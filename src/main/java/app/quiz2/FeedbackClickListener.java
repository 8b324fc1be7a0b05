/*
 * Handles the two buttons of RateDialogFragment, and the mode fixed at construction decides the
 * action. Mode 0 builds a store link from the app's own package name, tries it and then a web
 * link, and closes the dialog. Any other mode starts an email intent with a fixed subject.
 */
package app.quiz2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int mode;
    public final RateDialogFragment host;

    public FeedbackClickListener(RateDialogFragment rateDialogFragment, int i) {
        this.mode = i;
        this.host = rateDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // open the store page, falling back to the web page
                RateDialogFragment rateDialogFragment = this.host;
                String packageName = rateDialogFragment.requireActivity().getPackageName();
                String marketUrl = "market://details?id=" + packageName;
                String webUrl = "https://play.google.com/store/apps/details?id=" + packageName;
                try {
                    rateDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(marketUrl)));
                } catch (ActivityNotFoundException unused) {
                    rateDialogFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
                }
                // Runs after either attempt, so the dialog closes whichever link opened.
                rateDialogFragment.dismiss();
                return;
            default:
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.putExtra("android.intent.extra.SUBJECT", "Feedback zu MedAT2go (Android)");
                intent.setData(Uri.parse("mailto:feedback@mail.example"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any exception from startActivity is swallowed, so with no mail app the click
                // does nothing, and this branch never dismisses the dialog.
                try {
                    this.host.startActivity(intent);
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
