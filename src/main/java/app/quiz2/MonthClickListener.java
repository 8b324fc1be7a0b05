/*
 * Reacts to a choice in the month dialog. Position 0 calls loadGeths and loadMyHighscores on the
 * fragment's view model. Any other position passes that month's name and records to the rank
 * adapter and hides the container.
 */
package app.quiz2;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvelix.medat2go.RanglisteRecyclerViewFragment;

import java.util.ArrayList;
import java.util.List;

public final class MonthClickListener implements DialogInterface.OnClickListener {
    public final RanglisteRecyclerViewFragment fragment;
    public final RankAdapter rankAdapter;
    /**
     * Record lists line up with monthNames shifted by one, because monthNames carries an extra
     * first entry that months lacks.
     */
    public final List months;
    public final ArrayList<String> monthNames;
    public final LinearLayout container;

    public MonthClickListener(RanglisteRecyclerViewFragment fragment, RankAdapter rankAdapter,
                              List months, ArrayList<String> monthNames,
                              LinearLayout container) {
        this.fragment = fragment;
        this.rankAdapter = rankAdapter;
        this.months = months;
        this.monthNames = monthNames;
        this.container = container;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            fragment.getViewModel().loadGeths();
            fragment.getViewModel().loadMyHighscores();
        } else {
            // Entry 0 is the current month, so records are shifted by one
            List chosenMonth = (List) months.get(which - 1);
            // monthNames keeps the current month at index 0, so its index is which itself. For
            // example, which 3 picks name 3 and records entry 2.
            String chosenMonthName = (String) monthNames.get(which);
            rankAdapter.updateMonth(chosenMonthName, chosenMonth);
            container.setVisibility(View.GONE);
        }
    }
}
