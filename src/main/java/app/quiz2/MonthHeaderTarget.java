/*
 * Bundles three references so one object can be passed to the click handling; it has no behaviour
 * of its own.
 */
package app.quiz2;

import android.widget.LinearLayout;

import com.dalvelix.medat2go.RanglisteRecyclerViewFragment;

/**
 * What a tap on a ranking's month header needs (RankAdapter.listener, ClickDispatcher kind 8): the
 * ranking tab, its adapter and the own-score row, hidden while a past month is shown.
 */
public final class MonthHeaderTarget {
    public final RanglisteRecyclerViewFragment host;
    public final RankAdapter adapter;
    /**
     * The own-score row that the header tap shows or hides.
     */
    public final LinearLayout view;

    public MonthHeaderTarget(RanglisteRecyclerViewFragment host, RankAdapter adapter, LinearLayout view) {
        this.host = host;
        this.adapter = adapter;
        this.view = view;
    }
}
