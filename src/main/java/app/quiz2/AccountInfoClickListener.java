/*
 * Handles clicks on EinstellungenFragment, with the action chosen by kind. Kind 0 starts
 * WelcomeActivity with "startedfor" set to "onboarding" when the view model holds no id token, and
 * to "setemail" when it does. Any other kind works off the fragment's tapCount, which this
 * listener reads and writes but never resets. At counts 0 and 1 each click queues a ProductQuery
 * on billingHelper and shows a one-button info dialog; later counts only raise the number.
 */
package app.quiz2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalvelix.medat2go.EinstellungenFragment;
import com.dalvelix.medat2go.WelcomeActivity;

/**
 * kind 0 opens WelcomeActivity for onboarding or email setup. Every other kind handles the info
 * button.
 */
public final class AccountInfoClickListener implements View.OnClickListener {
	public final int kind;
	public final EinstellungenFragment fragment;

	public AccountInfoClickListener(EinstellungenFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		switch (this.kind) {
			case 0: {
				EinstellungenFragment fragment = this.fragment;
				// Both branches start the same activity; only the startedfor extra differs.
				if (!fragment.viewModel.hasIdToken()) {
					fragment.startActivity(new Intent(fragment.requireActivity(), WelcomeActivity.class).putExtra("startedfor", "onboarding"));
				} else {
					fragment.startActivity(new Intent(fragment.requireActivity(), WelcomeActivity.class).putExtra("startedfor", "setemail"));
				}
				return;
			}
			default: {
				// The info dialog is shown for the first two clicks only
				EinstellungenFragment fragment = this.fragment;
				int clickCount = fragment.tapCount;
				if (clickCount < 2) {
					MedatViewModel viewModel = fragment.viewModel;
					ProductQuery task = new ProductQuery(viewModel, 0);
					// The task is queued on the worker on each of the first two clicks, together
					// with the dialog.
					viewModel.billingHelper.start(task);
					AppDialogBuilder dialogBuilder = new AppDialogBuilder(fragment.requireActivity());
					DismissClickListener okListener = new DismissClickListener(0);
					Context context = dialogBuilder.context;
					// Title and message come from the activity's resources, and the only button is
					// a neutral OK.
					new AlertDialog.Builder(context).setTitle(context.getResources().getString(2131951938))
							.setMessage(context.getResources().getString(2131951939))
							.setNeutralButton(android.R.string.ok, okListener).show();
					// Counts 0 and 1 show the dialog. The increment here then moves the count to 1
					// and 2.
					fragment.tapCount++;
				} else {
					// Beyond the limit the count still rises, so it never drops back below 2 on
					// this path.
					clickCount++;
					fragment.tapCount = clickCount;
				}
				return;
			}
		}
	}
}
