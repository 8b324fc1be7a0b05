package com.dalvelix.medat2go;

import kotlin.jvm.internal.Intrinsics;

import callback.ScanResultCallback;

import app.quiz2.ActionHandler;
import app.quiz2.DashClickListener;
import app.quiz2.MedatViewModel;
import app.quiz2.ObserverAdapter;
import app.quiz2.QuizStartClickListener;
import app.quiz2.ViewSupplier;


import ui.binding.DashBinding;

import androidx.viewbinding.ViewBindings;

import scanning.BarcodeScanOptions;

import app.cards.CardFace;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.journeyapps.barcodescanner.CaptureActivity;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Dashboard screen showing stats, lock state and quiz entry buttons. The binding exists only after
 * onViewCreated has run, and every method that reads it throws "bind" while it is null.
 */
public final class DashFragment extends Fragment {
	public DashBinding binding;
	public final Lazy viewModelLazy;
	public final Lazy navController;
	public final ActivityResultLauncher scanLauncher;

	public DashFragment() {
		// The NavController and the view model are resolved lazily through the suppliers, so nothing
		// is looked up until navController or getViewModel is first read.
		final ViewSupplier navControllerSupplier = new ViewSupplier(this, 0);
		this.navController = LazyKt.lazy(navControllerSupplier);
		final ViewSupplier viewModelSupplier = new ViewSupplier(this, 1);
		this.viewModelLazy = LazyKt.lazy(viewModelSupplier);
		final ScanResultCallback callback = new ScanResultCallback(1, this);
		this.scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
	}

	/**
	 * Stats and the round call are refreshed only once a user name exists. With an empty name,
	 * both steps are skipped.
	 */
	@Override
	public final void onResume() {
		if(this.getViewModel().repository.getUserName().length() != 0) {
			this.updateStats();
			this.getViewModel().loadRoundCall();
		}
		super.onResume();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// binds the layout's views; a missing one fails with its resource name
		int id = 2131296388;
		TextView nameText = (TextView)ViewBindings.findChildViewById(view, 2131296388);
		if(nameText != null) {
			id = 2131296396;
			ImageButton negButton = (ImageButton)ViewBindings.findChildViewById(view, 2131296396);
			if(negButton != null) {
				id = 2131296413;
				Button positivButton = (Button)ViewBindings.findChildViewById(view, 2131296413);
				if(positivButton != null) {
					id = 2131296524;
					ImageButton negQuizButton = (ImageButton)ViewBindings.findChildViewById(view, 2131296524);
					if(negQuizButton != null) {
						id = 2131296525;
						TextView streakText = (TextView)ViewBindings.findChildViewById(view, 2131296525);
						if(streakText != null) {
							id = 2131296526;
							if((TextView)ViewBindings.findChildViewById(view, 2131296526) != null) {
								id = 2131296527;
								TextView accuracyText = (TextView)ViewBindings.findChildViewById(view, 2131296527);
								if(accuracyText != null) {
									id = 2131296528;
									if((TextView)ViewBindings.findChildViewById(view, 2131296528) != null) {
										id = 2131296529;
										Button dailyQuizButton = (Button)ViewBindings.findChildViewById(view, 2131296529);
										if(dailyQuizButton != null) {
											id = 2131296530;
											Button miniMedatButton = (Button)ViewBindings.findChildViewById(view, 2131296530);
											if(miniMedatButton != null) {
												id = 2131296531;
												if((TextView)ViewBindings.findChildViewById(view, 2131296531) != null) {
													id = 2131296532;
													Button endlessButton = (Button)ViewBindings.findChildViewById(view, 2131296532);
													if(endlessButton != null) {
														id = 2131296533;
														TextView trainingTimeText = (TextView)ViewBindings.findChildViewById(view, 2131296533);
														if(trainingTimeText != null) {
															id = 2131296534;
															if((FrameLayout)ViewBindings.findChildViewById(view, 2131296534) != null) {
																id = 2131296523;
																ImageButton helpButton = (ImageButton)ViewBindings.findChildViewById(view, 2131296523);
																if(helpButton != null) {
																	id = 2131296535;
																	if((LinearLayout)ViewBindings.findChildViewById(view, 2131296535) != null) {
																		id = 2131296536;
																		Button upgradeButton = (Button)ViewBindings.findChildViewById(view, 2131296536);
																		if(upgradeButton != null) {
																			id = 2131296537;
																			TextView daysText = (TextView)ViewBindings.findChildViewById(view, 2131296537);
																			if(daysText != null) {
																				id = 2131296538;
																				if((TextView)ViewBindings.findChildViewById(view, 2131296538) != null) {
																					id = 2131296539;
																					if((LinearLayout)ViewBindings.findChildViewById(view, 2131296539) != null) {
																						id = 2131296599;
																						LinearLayout firstLockLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131296599);
																						if(firstLockLayout != null) {
																							id = 2131296600;
																							ImageView firstLockImage = (ImageView)ViewBindings.findChildViewById(view, 2131296600);
																							if(firstLockImage != null) {
																								id = 2131296601;
																								TextView firstLockText = (TextView)ViewBindings.findChildViewById(view, 2131296601);
																								if(firstLockText != null) {
																									id = 2131296811;
																									LinearLayout secondLockLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131296811);
																									if(secondLockLayout != null) {
																										id = 2131296812;
																										ImageView secondLockImage = (ImageView)ViewBindings.findChildViewById(view, 2131296812);
																										if(secondLockImage != null) {
																											id = 2131296813;
																											TextView secondLockText = (TextView)ViewBindings.findChildViewById(view, 2131296813);
																											if(secondLockText != null) {
																												id = 2131296979;
																												if((ConstraintLayout)ViewBindings.findChildViewById(view, 2131296979) != null) {
																													id = 2131296980;
																													if((ConstraintLayout)ViewBindings.findChildViewById(view, 2131296980) != null) {
																														// The inflated root must be a LinearLayout; any
																														// other root fails this cast.
																														final LinearLayout root = (LinearLayout)view;
																														id = 2131296982;
																														ProgressBar loading = (ProgressBar)ViewBindings.findChildViewById(view, 2131296982);
																														if(loading != null) {
																															id = 2131296983;
																															ImageView updateHint = (ImageView)ViewBindings.findChildViewById(view, 2131296983);
																															if(updateHint != null) {
																																id = 2131296984;
																																TextView startText = (TextView)ViewBindings.findChildViewById(view, 2131296984);
																																if(startText != null) {
																																	id = 2131297127;
																																	if((ImageView)ViewBindings.findChildViewById(view, 2131297127) != null) {
																																		id = 2131297146;
																																		if((LinearLayout)ViewBindings.findChildViewById(view, 2131297146) != null) {
																																			// The binding has to be assigned before updateStats,
																																			// which throws while it is null.
																																			this.binding = new DashBinding(nameText, negButton, positivButton, negQuizButton, streakText, accuracyText, dailyQuizButton, miniMedatButton, endlessButton, trainingTimeText, helpButton, upgradeButton, daysText, firstLockLayout, firstLockImage, firstLockText, secondLockLayout, secondLockImage, secondLockText, loading, updateHint, startText);
																																			this.updateStats();
																																			// The observer is tied to the view lifecycle, so it
																																			// stops with the view rather than with the fragment.
																																			this.getViewModel().roundCallResult.observe(this.getViewLifecycleOwner(), new ObserverAdapter(new ActionHandler(2, this), 0));
																																			DashBinding binding = this.binding;
																																			if(binding == null) {
																																				Intrinsics.throwUninitializedPropertyAccessException("bind");
																																				throw null;
																																			}
																																			// Only the daily quiz passes true; the mini and
																																			// endless buttons pass false.
																																			binding.dailyQuizButton.setOnClickListener(new QuizStartClickListener(true, this, "tagesquiz"));
																																			binding = this.binding;
																																			if(binding == null) {
																																				Intrinsics.throwUninitializedPropertyAccessException("bind");
																																				throw null;
																																			}
																																			binding.miniMedatButton.setOnClickListener(new QuizStartClickListener(false, this, "minimedat"));
																																			binding = this.binding;
																																			if(binding == null) {
																																				Intrinsics.throwUninitializedPropertyAccessException("bind");
																																				throw null;
																																			}
																																			binding.endlessButton.setOnClickListener(new QuizStartClickListener(false, this, "endlos"));
																																			binding = this.binding;
																																			if(binding == null) {
																																				Intrinsics.throwUninitializedPropertyAccessException("bind");
																																				throw null;
																																			}
																																			// Listener mode 0 is also what updateStats puts on
																																			// the mini and endless buttons once no free uses
																																			// remain.
																																			binding.upgradeButton.setOnClickListener(new DashClickListener(this, 0));
																																			binding = this.binding;
																																			if(binding == null) {
																																				Intrinsics.throwUninitializedPropertyAccessException("bind");
																																				throw null;
																																			}
																																			binding.negQuizButton.setOnClickListener(new DashClickListener(this, 1));
																																			binding = this.binding;
																																			if(binding == null) {
																																				Intrinsics.throwUninitializedPropertyAccessException("bind");
																																				throw null;
																																			}
																																			binding.positivButton.setOnClickListener(new DashClickListener(this, 2));
																																			binding = this.binding;
																																			if(binding == null) {
																																				Intrinsics.throwUninitializedPropertyAccessException("bind");
																																				throw null;
																																			}
																																			binding.helpButton.setOnClickListener(new DashClickListener(this, 3));
																																			binding = this.binding;
																																			if(binding == null) {
																																				Intrinsics.throwUninitializedPropertyAccessException("bind");
																																				throw null;
																																			}
																																			binding.negButton.setOnClickListener(new DashClickListener(this, 4));
																																			return;
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached when any lookup above returned null; id names the first view that was absent.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}

	public final MedatViewModel getViewModel() {
		return (MedatViewModel)this.viewModelLazy.getValue();
	}

	/**
	 * Builds the scan intent by hand for QR codes only, with a prompt and the beep turned off, and
	 * sends it through scanLauncher.
	 */
	public final void startScan() {
		final BarcodeScanOptions options = new BarcodeScanOptions(this.requireActivity());
		options.formats = Arrays.asList(new String[]{"QR_CODE"});
		final String prompt = this.getResources().getString(2131951671);
		final HashMap extras = options.extras;
		if(prompt != null)
			extras.put("PROMPT_MESSAGE", prompt);
		extras.put("BEEP_ENABLED", Boolean.FALSE);
		// Falls back to the library's CaptureActivity when no capture activity was chosen.
		if(options.captureActivity == null)
			options.captureActivity = CaptureActivity.class;
		final Intent intent = new Intent(options.activity, (Class)options.captureActivity);
		intent.setAction("com.google.zxing.client.android.SCAN");
		// Formats are joined with commas, e.g. ["QR_CODE"] gives "QR_CODE" and two formats give
		// "A,B".
		if(options.formats != null) {
			final StringBuilder sb = new StringBuilder();
			for(final String s : (List<String>)options.formats) {
				if(sb.length() > 0)
					sb.append(',');
				sb.append(s);
			}
			intent.putExtra("SCAN_FORMATS", sb.toString());
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		// Each extra is put with its own typed overload so the receiver can read it back as that
		// type. Any other type is passed as its string form.
		for(final Map.Entry entry : (Set<Map.Entry>)extras.entrySet()) {
			final String key = (String)entry.getKey();
			final Object value = entry.getValue();
			if(value instanceof Integer)
				intent.putExtra(key, (int)(Integer)value);
			else
				if(value instanceof Long)
					intent.putExtra(key, (long)(Long)value);
				else
					if(value instanceof Boolean)
						intent.putExtra(key, (boolean)(Boolean)value);
					else
						if(value instanceof Double)
							intent.putExtra(key, (double)(Double)value);
						else
							if(value instanceof Float)
								intent.putExtra(key, (float)(Float)value);
							else
								if(value instanceof Bundle)
									intent.putExtra(key, (Bundle)value);
								else
									if(value instanceof int[])
										intent.putExtra(key, (int[])(int[])value);
									else
										if(value instanceof long[])
											intent.putExtra(key, (long[])(long[])value);
										else
											if(value instanceof boolean[])
												intent.putExtra(key, (boolean[])(boolean[])value);
											else
												if(value instanceof double[])
													intent.putExtra(key, (double[])(double[])value);
												else
													if(value instanceof float[])
														intent.putExtra(key, (float[])(float[])value);
													else
														if(value instanceof String[])
															intent.putExtra(key, (String[])(String[])value);
														else
															intent.putExtra(key, value.toString());
		}
		// The scan result comes back through the ScanResultCallback registered in the constructor.
		this.scanLauncher.launch(intent);
	}

	/**
	 * Writes the stored counters into the bound views and sets the mini and endless buttons
	 * according to lock state. Requires onViewCreated to have bound the view.
	 */
	public final void updateStats() {
		DashBinding binding = this.binding;
		if(binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bind");
			throw null;
		}
		binding.streakText.setText(String.valueOf(((SharedPreferences)this.getViewModel().repository.preferences).getInt("streakdays", 0)));
		binding = this.binding;
		if(binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bind");
			throw null;
		}
		binding.nameText.setText(this.getViewModel().repository.getUserName());
		binding = this.binding;
		if(binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bind");
			throw null;
		}
		final CardFace repository = this.getViewModel().repository;
		// Accuracy is correct*100 divided by answered, with answered clamped to at least 1. For
		// example, 45 of 60 gives 4500/60 = 75%, and 2 of 3 truncates to 66%. With nothing stored
		// the result is 0/1 = 0%.
		final int correctPercent = ((SharedPreferences)repository.preferences).getInt("correctanswers", 0) * 100;
		final int answers = ((SharedPreferences)repository.preferences).getInt("questionsanswered", 1);
		binding.accuracyText.setText(correctPercent / (answers < 1 ? 1 : answers) + "%");
		binding = this.binding;
		if(binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bind");
			throw null;
		}
		// training time is stored in seconds; shown in minutes, hours or days
		final int minutes = ((SharedPreferences)this.getViewModel().repository.preferences).getInt("trainingstime", 0) / 60;
		String timeText = minutes + " min";
		// Thresholds keep the number below 100 in each unit. Up to 99 min is shown as minutes, and
		// up to 5940 min (99 h) as hours. For example, 7200 s is 120 min and shows as "2.0 h",
		// while 6000 min shows as "4.2 d". The decimal separator follows the default locale.
		if(minutes > 5940)
			timeText = new DecimalFormat("0.0").format(minutes / 1440.0) + " d";
		else
			if(minutes > 99)
				timeText = new DecimalFormat("0.0").format(minutes / 60.0) + " h";
		binding.trainingTimeText.setText(timeText);
		// A negative count leaves daysText as it was.
		if(this.getViewModel().getDaysUntilNext() >= 0L) {
			binding = this.binding;
			if(binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bind");
				throw null;
			}
			binding.daysText.setText(this.getResources().getString(2131951705, Long.valueOf(this.getViewModel().getDaysUntilNext())));
		}
		binding = this.binding;
		if(binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bind");
			throw null;
		}
		// Both buttons are reset to their quiz start listeners on every refresh. Otherwise a
		// redirect set by an earlier locked state would stay after unlocking or once the remaining
		// count rises.
		binding.miniMedatButton.setOnClickListener(new QuizStartClickListener(false, this, "minimedat"));
		binding = this.binding;
		if(binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("bind");
			throw null;
		}
		binding.endlessButton.setOnClickListener(new QuizStartClickListener(false, this, "endlos"));
		// There are three states. Unlocked hides both lock rows and the upgrade button. Remaining
		// uses above zero hide only the lock images and show the count. With none left, both
		// buttons are redirected to mode 0.
		if(this.getViewModel().repository.isUnlocked()) {
			binding = this.binding;
			if(binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bind");
				throw null;
			}
			binding.secondLockLayout.setVisibility(View.GONE);
			binding = this.binding;
			if(binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bind");
				throw null;
			}
			binding.firstLockLayout.setVisibility(View.GONE);
			binding = this.binding;
			if(binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("bind");
				throw null;
			}
			binding.upgradeButton.setVisibility(View.GONE);
		} else
			if(this.getViewModel().repository.getRemainingCount() > 0) {
				binding = this.binding;
				if(binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("bind");
					throw null;
				}
				binding.secondLockImage.setVisibility(View.GONE);
				binding = this.binding;
				if(binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("bind");
					throw null;
				}
				binding.firstLockImage.setVisibility(View.GONE);
				binding = this.binding;
				if(binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("bind");
					throw null;
				}
				// Both lock texts show the same remaining count, formatted as a string argument.
				binding.secondLockText.setText(this.getResources().getString(2131951922, String.valueOf(this.getViewModel().repository.getRemainingCount())));
				binding = this.binding;
				if(binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("bind");
					throw null;
				}
				binding.firstLockText.setText(this.getResources().getString(2131951922, String.valueOf(this.getViewModel().repository.getRemainingCount())));
			} else {
				binding = this.binding;
				if(binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("bind");
					throw null;
				}
				binding.miniMedatButton.setOnClickListener(new DashClickListener(this, 0));
				binding = this.binding;
				if(binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("bind");
					throw null;
				}
				binding.endlessButton.setOnClickListener(new DashClickListener(this, 0));
			}
	}

	/**
	 * The view is not attached to the container here; attaching is left to the fragment machinery.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		return inflater.inflate(2131492930, group, false);
	}

	/**
	 * Called by the round call's handler when no update, notice or login is needed: the server's
	 * values (streak, name, premium) are stored by then, so the stats are shown again.
	 */
	public final void onUpdateCheckPassed() {
		this.updateStats();
	}
}
