/*
 * Click handler for FaecherFragment that either moves the fragment's navigation graph to
 * efaecherFragment or reacts to the status from the fragment's MedatViewModel. Each navigation
 * finds the NavController behind the activity's faecherNavHostFragment view and navigates with
 * slide animations. The status path opens a number picker dialog, an alert showing a wait time, or
 * a quiz activity. mMainViewModel must be initialized before a non-zero kind is clicked, or the
 * click throws.
 */
package app.quiz2;

import androidx.navigation.NavOptions;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.dalvelix.medat2go.FaecherFragment;
import com.dalvelix.medat2go.QuizActivity;
import com.dalvelix.medat2go.R;

import com.dalvelix.medat2go.DialogButtonAction;
import app.view.compat.ViewUtils;

import java.time.format.DateTimeFormatter;

import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;

/**
 * kind 0 always navigates to efaecherFragment. Any other kind navigates there only while the app is
 * locked; otherwise it shows a response chosen by the Allergieausweis status (learn, wait, query).
 */
public final class SubjectClickListener implements View.OnClickListener {
    public final int kind;
    public final FaecherFragment fragment;

    public SubjectClickListener(FaecherFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FaecherFragment host = this.fragment;
        switch(this.kind){
            case 0: {
                View navHost = host.requireActivity().findViewById(R.id.faecherNavHostFragment);
                Intrinsics.checkNotNullExpressionValue(navHost, "findViewById(...)");

                NavController navController = Navigation.findNavController(navHost);
                NavDestination destination = navController.getCurrentDestination();
                // Throws if the controller has no current destination, so the popUpTo target below
                // is never unset.
                Intrinsics.checkNotNull(destination);
                int destinationId = destination.getId();

                // In order: not single-top, no state restore, pop up to the current destination
                // non-inclusively without saving state, then enter, exit, pop-enter and pop-exit
                // animations. The current destination is the top entry, so nothing is popped and
                // it stays beneath efaecherFragment.
                NavOptions navOptions = new NavOptions(false, false, destinationId, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

                navController.navigate(R.id.efaecherFragment, null, navOptions);
                return;
            }
            default: {
                MedatViewModel viewModel = host.mMainViewModel;
                if(viewModel==null){
                    // This call always throws, so the throw null on the next line is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                    throw null;
                }
                // The unlocked state picks the status responses, and the locked state falls
                // through to the navigation below.
                if(viewModel.repository.isUnlocked()){
                    // The field is read and null-checked again instead of reusing viewModel.
                    MedatViewModel currentViewModel = host.mMainViewModel;
                    if(currentViewModel==null){
                        Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                        throw null;
                    }
                    // Ordinals 0, 1 and 2 each get their own response, and any other ordinal
                    // throws NoWhenBranchMatchedException. Adding a restriction type needs a new case here.
                    switch(currentViewModel.getStatus().ordinal()){
                        case 0:
                            // The dialog is shown through the fragment's child fragment manager
                            // with no tag, and FaecherCallback receives the host fragment.
                            new NumberPickerDialogFragment(new FaecherCallback(host)).show(host.getChildFragmentManager(), null);
                            break;
                        case 1: {
                            // The builder is used only for its context when the AlertDialog is
                            // built below.
                            AppDialogBuilder dialogBuilder = new AppDialogBuilder(host.requireActivity());
                            DialogButtonAction negativeAction = new DialogButtonAction(5, host);
                            // Pattern HH:mm gives a two-digit 24-hour time, so a wait time of 9:05
                            // becomes 09:05.
                            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.GERMAN);
                            MedatViewModel timeViewModel = host.mMainViewModel;
                            if(timeViewModel==null){
                                Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                                throw null;
                            }
                            String time = formatter.format(timeViewModel.repository.amWaitTime());

                            Context context = dialogBuilder.context;
                            // The formatted time fills the message string through String.format.
                            // The OK button uses DismissClickListener(0), and the negative button
                            // runs the DialogButtonAction of kind 5 for the host.
                            new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.alertDialogTitleMyEVaccination)).setMessage(String.format(context.getResources().getString(R.string.alertDialogMsgMyEVaccination), time)).setPositiveButton(android.R.string.ok, new DismissClickListener(0)).setNegativeButton(context.getResources().getString(R.string.vaccinationPassHasVaccinationButtonString_2), negativeAction).show();
                            break;
                        }
                        case 2: {
                            // The intent comes from the ViewUtils helper with the activity, the
                            // name Allergieausweise, four nulls and 508, and is started from the
                            // fragment.
                            host.startActivity(ViewUtils.createQuizIntentWithDefaults(host.getActivity(), "Allergieausweise", null, null, null, null, 508));
                            break;
                        }
                        default:
                            // Reached only by an ordinal other than 0, 1 or 2.
                            throw new NoWhenBranchMatchedException();
                    }
                }
                else{
                    // The same navigation as kind 0, used while the repository reports locked.
                    View navHost = host.requireActivity().findViewById(R.id.faecherNavHostFragment);
                    Intrinsics.checkNotNullExpressionValue(navHost, "findViewById(...)");

                    NavController navController = Navigation.findNavController(navHost);
                    NavDestination destination = navController.getCurrentDestination();
                    Intrinsics.checkNotNull(destination);
                    int destinationId = destination.getId();

                    NavOptions navOptions = new NavOptions(false, false, destinationId, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

                    navController.navigate(R.id.efaecherFragment, null, navOptions);
                }

                return;
            }
        }

    }


}
