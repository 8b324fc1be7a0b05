/*
 * Builds the settings fragment. onCreateView inflates the layout, takes the activity-scoped
 * MedatViewModel, shows the user name, and attaches the row click listeners and two switches.
 * onResume rewrites the name each time the screen returns. The listener classes receive this
 * fragment plus an index, tag or options object. Both switches are preset from the repository
 * before their change listeners are attached.
 */
package com.dalvelix.medat2go;

import app.quiz2.SettingsClickListener;
import app.quiz2.MedatViewModel;
import app.quiz2.SwitchChangeListener;
import app.quiz2.ViewClickListener;
import app.quiz2.AccountInfoClickListener;
import app.quiz2.EasterEggListener;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import androidx.navigation.Navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import androidx.lifecycle.ViewModelProvider;

/**
 * Settings screen. The view model and summaryText are set in onCreateView, which onResume needs to have run
 * first.
 */
public class EinstellungenFragment extends Fragment {
	/**
	 * Set in onCreateView from a view of the activity, not from this fragment's own view.
	 */
	public NavController navController;
	public MedatViewModel viewModel;
	public TextView summaryText;
	/**
	 * Reset to 0 on every onCreateView, just before the row that gets both a click and a
	 * long-click listener is wired.
	 */
	public int tapCount = 0;
	public EinstellungenFragment() {
		super();
	}

	@Override
	public final void onResume() {
		// Refreshes the name on every resume, after the first value written in onCreateView.
		this.summaryText.setText(this.viewModel.repository.getUserName());
		super.onResume();
	}

	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
		final View view = layoutInflater.inflate(2131492931, viewGroup, false);
		// Scoped to the activity, so every fragment that asks an activity-scoped provider for
		// MedatViewModel gets this same instance and repository.
		this.viewModel = (MedatViewModel)new ViewModelProvider(this.requireActivity()).get(MedatViewModel.class);
		this.summaryText = view.findViewById(2131297065);
		final CharSequence text = this.viewModel.repository.getUserName();
		this.summaryText.setText(text);
		this.navController = Navigation.findNavController(this.requireActivity().findViewById(2131296772));
		// getCurrentDestination is read right away, so a NavController with no current destination
		// makes getId throw NullPointerException.
		final int destinationId = this.navController.getCurrentDestination().getId();
		// The options are built from the current destination's id. They go to the row listener
		// below, and that same row is hidden later when the repository reports the user unlocked.
		final NavOptions style = new NavOptions(false, false, destinationId, false, false, 2130772023, 2130772024, 2130772019, 2130772028);
		((LinearLayout)view.findViewById(2131297062)).setOnClickListener(new ViewClickListener(this, 0, style));
		view.findViewById(2131296921).setOnClickListener(new SettingsClickListener(this, 0));
		// ViewClickListener index 1 is shared by two rows and told apart by the tag string: ueber
		// here and lizenz further down.
		view.findViewById(2131297059).setOnClickListener(new ViewClickListener(this, 1, "ueber"));
		view.findViewById(2131297066).setOnClickListener(new SettingsClickListener(this, 1));
		view.findViewById(2131297060).setOnClickListener(new SettingsClickListener(this, 2));
		view.findViewById(2131297064).setOnClickListener(new ViewClickListener(this, 1, "lizenz"));
		view.findViewById(2131297067).setOnClickListener(new AccountInfoClickListener(this, 0));
		view.findViewById(2131297063).setOnClickListener(new SettingsClickListener(this, 3));
		view.findViewById(2131296408).setOnClickListener(new SettingsClickListener(this, 4));
		final SwitchCompat switchCompat = view.findViewById(2131297004);
		// The reminder switch shows as on when remindersetting was never stored. Because the
		// listener is attached after setChecked, the preset does not fire it.
		switchCompat.setChecked(((SharedPreferences)this.viewModel.repository.preferences).getBoolean("remindersetting", true));
		switchCompat.setOnCheckedChangeListener(new SwitchChangeListener(0, this));
		final SwitchCompat switchCompat2 = view.findViewById(2131297316);
		// The second switch follows the same order: it is preset from isExtraOptionEnabled first,
		// then given SwitchChangeListener index 1.
		switchCompat2.setChecked(this.viewModel.repository.isExtraOptionEnabled());
		switchCompat2.setOnCheckedChangeListener(new SwitchChangeListener(1, this));
		view.findViewById(2131297069).setOnClickListener(new SettingsClickListener(this, 5));
		view.findViewById(2131297071).setOnClickListener(new SettingsClickListener(this, 6));
		if(this.viewModel.repository.isUnlocked())
			((LinearLayout)view.findViewById(2131297062)).setVisibility(View.GONE);
		this.tapCount = 0;
		// The same row gets a click listener and a long-click listener. AccountInfoClickListener
		// index 1 is the second use of that class, after index 0 above.
		view.findViewById(2131297070).setOnClickListener(new AccountInfoClickListener(this, 1));
		view.findViewById(2131297070).setOnLongClickListener(new EasterEggListener(this));
		view.findViewById(2131297061).setOnClickListener(new SettingsClickListener(this, 7));
		return view;
	}
}
