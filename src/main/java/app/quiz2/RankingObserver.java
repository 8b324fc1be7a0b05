/*
 * Renders ranking results from an APIResponse in one of two modes, set by the constructor used.
 * Mode 0 fills a rank list adapter and drives a SwipeRefreshLayout; mode 1 fills a card with the
 * user's own rank and score. Both map the response status through LoadStatusMap to cases 1, 2 and
 * 3, and a null response or status gives -1, which changes nothing. Mode 0 writes
 * fragment.selectedIndex from the list and mode 1 reads it, so the list must be handled first for
 * the card to show the list position.
 */
package app.quiz2;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalvelix.medat2go.APIResponse;
import com.dalvelix.medat2go.MyHighscores;
import com.dalvelix.medat2go.RanglisteRecyclerViewFragment;
import com.dalvelix.medat2go.Rank;
import com.dalvelix.medat2go.Ranking;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

//Observer for LiveData pointing to a API response (APIResponse<x>)
public final class RankingObserver implements androidx.lifecycle.Observer {
    /**
     * Holds a RankAdapter in mode 0 and the score TextView in mode 1, and is cast to match the
     * mode in onChanged.
     */
    public final Object resultView;
    public final RanglisteRecyclerViewFragment fragment;
    /**
     * A SwipeRefreshLayout in mode 0 and the rank TextView in mode 1.
     */
    public final View refreshView;
    public final LinearLayout loadingView;
    public final TextView titleView;
    /**
     * Set by the constructor that ran: 0 for the list, 1 for the own score card.
     */
    public final int mode;

    //Constructor
    public RankingObserver(SwipeRefreshLayout swipeRefreshLayout, RanglisteRecyclerViewFragment ranglisteRecyclerViewFragment, LinearLayout linearLayout, TextView textView, RankAdapter rankAdapter) {
        this.mode = 0;
        this.refreshView = swipeRefreshLayout;
        this.fragment = ranglisteRecyclerViewFragment;
        this.loadingView = linearLayout;
        this.titleView = textView;
        this.resultView = rankAdapter;
    }
    public RankingObserver(LinearLayout linearLayout, TextView textView, RanglisteRecyclerViewFragment ranglisteRecyclerViewFragment, TextView textView2, TextView textView3) {
        this.mode = 1;
        this.loadingView = linearLayout;
        this.titleView = textView;
        this.fragment = ranglisteRecyclerViewFragment;
        this.refreshView = textView2;
        this.resultView = textView3;
    }

    //Implementations
    @Override
    public final void onChanged(Object obj) {
        int state = -1;
        switch (this.mode) {
            case 0:
                APIResponse result = (APIResponse) obj;
                LoadState loadState2 = result != null ? result.getStatus() : null;
                if (loadState2 != null) {
                    // The switch uses the mapped value, not the ordinal itself, so the case
                    // numbers do not follow the enum order.
                    state = LoadStatusMap.$SwitchMap$app$quiz2$LoadState[loadState2.ordinal()];
                }
                SwipeRefreshLayout layout = (SwipeRefreshLayout) this.refreshView;
                // Case 1 only starts the refresh spinner, case 3 shows loadingView and stops it,
                // and any other value returns without touching the views.
                if (state == 1) {
                    layout.setRefreshing(true);
                    return;
                }
                if (state != 2) {
                    if (state == 3) {
                        this.loadingView.setVisibility(View.VISIBLE);
                        layout.setRefreshing(false);
                        return;
                    }
                    return;
                }
                List<Rank> ranklist;
                // listType 0 takes the challenge list, 1 the total list and 2 the die list. Any
                // other value, null data or a missing list gives an empty list.
                int listType = fragment.listType;
                if (listType != 0) {
                    if (listType != 1) {
                        // result is non-null here, because state 2 requires a status.
                        if (listType == 2 && ((Ranking) result.getData()) != null) {
                            ranklist = ((Ranking) result.getData()).getDie();
                        } else {
                            ranklist = null;
                        }
                    } else if (((Ranking) result.getData()) != null) {
                        ranklist = ((Ranking) result.getData()).getTotal();
                    } else {
                        ranklist = null;
                    }
                } else {
                    if (((Ranking) result.getData()) != null) {
                        ranklist = ((Ranking) result.getData()).getChallange();
                    } else {
                        ranklist = null;
                    }
                }
                // loadingView is hidden before the list is shown, including when the list is
                // empty.
                this.loadingView.setVisibility(View.GONE);
                if (ranklist == null) {
                    ranklist = new ArrayList<>();
                }

                Intrinsics.checkNotNull(ranklist);
                // A matching nick shows its 1-based position and stores it in selectedIndex, while
                // setRang gets the 0-based index. If the own nick is third, the title is "3" and
                // its rang is 2. With duplicate nicks, the last match wins; without one,
                // selectedIndex is 0 and the own row keeps the server's rank.
                fragment.selectedIndex = 0;
                for (Rank rank : ranklist) {
                    if (Intrinsics.areEqual(rank.getNick(), fragment.getViewModel().repository.getUserName())) {
                        this.titleView.setText(String.valueOf(fragment.selectedIndex = ranklist.indexOf(rank) + 1));
                    }
                    // Runs for every row, matching or not, so each row's rang becomes its position
                    // in the order the server sent.
                    rank.setRang(ranklist.indexOf(rank));
                }
                RankAdapter ranklistAdapter = (RankAdapter) this.resultView;
                // The month label is the current month's full German name followed by the
                // four-digit year.
                String format = (new SimpleDateFormat("MMMM yyyy", Locale.GERMANY)).format(Calendar.getInstance().getTime());
                ranklistAdapter.updateMonth(format, ranklist);
                // Refreshing stops only after the adapter has the new list.
                layout.setRefreshing(false);
                return;

            default:
                APIResponse result2 = (APIResponse) obj;
                LoadState loadState3 = result2 != null ? result2.getStatus() : null;
                if (loadState3 != null) {
                    state = LoadStatusMap.$SwitchMap$app$quiz2$LoadState[loadState3.ordinal()];
                }
                // In this mode cases 1 and 3 both hide the card, and only case 2 fills it.
                if (state == 1) {
                    this.loadingView.setVisibility(View.GONE);
                    return;
                }
                if (state != 2) {
                    if (state == 3) {
                        this.loadingView.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                // The title shows the user name even when data is null, but in that case the card
                // keeps whatever visibility it had before.
                titleView.setText(fragment.getViewModel().repository.getUserName());
                if (result2.getData()!=null){
                    LinearLayout linearLayout = this.loadingView;
                    listType = this.fragment.listType;
                    // listType picks the background and which rank and score pair fills the texts;
                    // any other value leaves the texts as they were but still shows the card.
                    if(listType != 0) {
                        if (listType != 1) {
                            if (listType == 2) {
                                Resources resources = fragment.getResources();
                                linearLayout.setBackground(ResourcesCompat.getDrawable(resources, 2131233534, null));
                                ((TextView) refreshView).setText(String.valueOf(((MyHighscores) result2.getData()).getDierank()));
                                ((TextView) resultView).setText(String.valueOf(((MyHighscores) result2.getData()).getDie()));
                            }
                        } else {
                            Resources resources2 = fragment.getResources();
                            linearLayout.setBackground(ResourcesCompat.getDrawable(resources2, 2131233535, null));
                            ((TextView) refreshView).setText(String.valueOf(((MyHighscores) result2.getData()).getTotalrank()));
                            ((TextView) resultView).setText(String.valueOf(((MyHighscores) result2.getData()).getTotal()));
                        }
                    } else {
                        Resources resources3 = fragment.getResources();
                        linearLayout.setBackground(ResourcesCompat.getDrawable(resources3, 2131233536, null));
                        ((TextView) refreshView).setText(String.valueOf(((MyHighscores) result2.getData()).getChxrank()));
                        ((TextView) resultView).setText(String.valueOf(((MyHighscores) result2.getData()).getChallange()));
                    }
                    // A position found in the list replaces the server rank; at 0, meaning no
                    // match or no list handled yet, the server rank stays.
                    if (fragment.selectedIndex > 0) {
                        ((TextView) refreshView).setText(String.valueOf(fragment.selectedIndex));
                    }
                    linearLayout.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }
}
