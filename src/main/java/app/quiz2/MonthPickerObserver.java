/*
 * Watches an APIResponse LiveData and drives a month picker. Case 1 shows the progress bar and
 * cases 2 and 3 hide it. Case 2 also drops the view's observers of archiveResult. If both month
 * names and records are present, it opens a list dialog with the current month first and then the
 * archived ones. A pick goes to a MonthClickListener that gets the same name list and the records.
 */
package app.quiz2;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.dalvelix.medat2go.APIResponse;
import com.dalvelix.medat2go.Arch;
import com.dalvelix.medat2go.RanglisteRecyclerViewFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class MonthPickerObserver implements Observer {
    public final ProgressBar progressBar;
    public final RanglisteRecyclerViewFragment fragment;
    public final RankAdapter rankAdapter;
    public final LinearLayout container;

    public MonthPickerObserver(ProgressBar progressBar, RanglisteRecyclerViewFragment fragment, RankAdapter rankAdapter, LinearLayout container) {
        this.progressBar = progressBar;
        this.fragment = fragment;
        this.rankAdapter = rankAdapter;
        this.container = container;
    }

    @Override
    public final void onChanged(Object obj) {
        LoadState status;
        APIResponse response = (APIResponse) obj;
        if (response != null) {
            status = response.getStatus();
        } else {
            status = null;
        }
        // A null response and a null status both leave the view unchanged.
        if (status != null) {
            // The case numbers are LoadStatusMap's values 1, 2 and 3, not raw ordinals.
            switch (LoadStatusMap.$SwitchMap$app$quiz2$LoadState[status.ordinal()]) {
                case 1:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    progressBar.setVisibility(View.GONE);
                    RanglisteRecyclerViewFragment fragment = this.fragment;
                    // Removing the observers stops later emissions of archiveResult for this view
                    // from reaching this observer, so the dialog appears once.
                    fragment.getViewModel().archiveResult.removeObservers(fragment.getViewLifecycleOwner());
                    Arch data = (Arch) response.getData();
                    List monthList = null;
                    List<String> months;
                    // The names are copied into a new ArrayList, so inserting the current month
                    // does not change the list held by Arch.
                    ArrayList mutableList = data != null && (months = data.getMonths()) != null
                            ? new ArrayList(months) : null;
                    Arch data2 = (Arch) response.getData();
                    if (data2 != null) {
                        monthList = data2.getRecords();
                    }
                    // The dialog needs both lists; if either is missing, nothing is shown.
                    if (mutableList != null && monthList != null) {
                        // Formats today in the default locale as the full month name and a
                        // four-digit year. It goes at index 0 so it matches position 0 in
                        // MonthClickListener.
                        String currentMonth = new SimpleDateFormat("MMMM yyyy").format(Calendar.getInstance().getTime());
                        mutableList.add(0, currentMonth);
                        AppDialogBuilder dialogHelper = new AppDialogBuilder(fragment.requireContext());

                        // The array given to setItems and mutableList hold the same names in the
                        // same order, so one dialog position indexes both.
                        java.lang.String[] monthNames = (java.lang.String[]) mutableList.toArray(new java.lang.String[0]);
                        MonthClickListener monthClickListener = new MonthClickListener(fragment, rankAdapter,
                                monthList, mutableList, container);

                        Context context = dialogHelper.context;
                        new AlertDialog.Builder(context).setTitle(context.getResources().getString(2131951661))
                                .setItems(monthNames, monthClickListener).create().show();
                    }

                    break;
                case 3:
                    progressBar.setVisibility(View.GONE);
                    return;
                default:
                    return;
            }
        }
    }
}
