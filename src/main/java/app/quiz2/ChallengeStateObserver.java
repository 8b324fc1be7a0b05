/*
 * Reacts to LiveData updates that carry an APIResponse and drives StartQuizFragment's start
 * button, dialogs and navigation. Mode 0 handles the availability reply, whose payload is a Chx.
 * Any other mode handles the reply to starting a challenge, whose payload is a ChxStart. Both
 * branches read the status by its ordinal: 0 is a reply with data and 1 shows an info dialog.
 * After handling, the start branch resets mainViewModel.challengeStartResult to null, which the
 * null check below then ignores.
 */
package app.quiz2;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.dalvelix.medat2go.APIResponse;
import com.dalvelix.medat2go.Chx;
import com.dalvelix.medat2go.ChxStart;
import com.dalvelix.medat2go.StartQuizFragment;

import app.view.compat.ViewUtils;

/** Observes the challenge state and the challenge start; the mode selects which one. */
public final class ChallengeStateObserver implements Observer {
    /**
     * 0 selects the availability handler, and every other value selects the start handler.
     */
    public final int mode;
    public final StartQuizFragment fragment;

    public ChallengeStateObserver(StartQuizFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                APIResponse response = (APIResponse) obj;
                // The status is compared by enum ordinal, so reordering that enum changes which
                // branch runs.
                int ordinal = response.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        new AppDialogBuilder(this.fragment.requireActivity()).buildInfoDialog(null).show();
                        return;
                    }
                    // Ordinals above 1 leave the button as it is.
                    return;
                } else if (!((Chx) response.getData()).getAvailable()) {
                    this.fragment.startButton.setEnabled(false);
                    this.fragment.startButton.setText(this.fragment.requireActivity().getResources().getString(2131951698));
                    return;
                } else {
                    this.fragment.startButton.setEnabled(true);
                    this.fragment.startButton.setText(this.fragment.requireActivity().getResources().getString(2131951981));
                    return;
                }
            default:
                APIResponse response2 = (APIResponse) obj;
                // Null is expected here, because challengeStartResult is set to null after each
                // handled reply.
                if (response2 != null) {
                    int ordinal2 = response2.getStatus().ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 == 2) {
                                // Ordinal 2 only disables the button. The ordinal-1 path
                                // re-enables it, but the ordinal-0 path does not.
                                this.fragment.startButton.setEnabled(false);
                            }
                        } else {
                            new AppDialogBuilder(this.fragment.requireActivity()).buildInfoDialog(null).show();
                            this.fragment.startButton.setEnabled(true);
                            this.fragment.mainViewModel.challengeStartResult.setValue(null);
                        }
                    } else {
                        if (((ChxStart) response2.getData()).isChallangeAvailable()) {
                            // The month from the ChxStart reply is passed to the quiz activity as
                            // the "month" extra.
                            this.fragment.startActivity(ViewUtils.createQuizIntent(this.fragment.requireActivity(), this.fragment.quizType, null, null, null, null, null, null).putExtra("month", ((ChxStart) response2.getData()).getMonth()));
                            this.fragment.needsNavigation = true;
                        } else {
                            // The dialog has a single neutral OK button, handled by
                            // DismissClickListener in mode 0.
                            AppDialogBuilder dialogBuilder = new AppDialogBuilder(this.fragment.requireActivity());
                            DismissClickListener cancelListener = new DismissClickListener(0);
                            Context context = dialogBuilder.context;
                            new AlertDialog.Builder(context).setTitle(context.getResources().getString(2131951893))
                                    .setMessage(context.getResources().getString(2131951697))
                                    .setNeutralButton(android.R.string.ok, cancelListener).show();
                        }
                        // challengeStartResult.setValue(null) follows both ordinal 0 and ordinal 1, but ordinal
                        // 2 skips it.
                        this.fragment.mainViewModel.challengeStartResult.setValue(null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
