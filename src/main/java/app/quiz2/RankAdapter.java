/*
 * Shows a ranking list in a RecyclerView, keeping the rows in an AsyncListDiffer that is created
 * on first use. For rankType 0 a header row with the month text comes first, and each rank
 * position is shifted by an offset of 1. View type 3 marks that header, 1 the row whose nick
 * equals ownNick, and 0 any other row; onCreateViewHolder picks a layout from rankType and view
 * type. updateMonth brings in new data: it refreshes the header, then submits the list.
 */
package app.quiz2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelix.medat2go.Rank;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class RankAdapter extends RecyclerView.Adapter {
    /**
     * One static callback instance is shared by every adapter and handed to each differ.
     */
    public static final ListDiffCallback DIFF_CALLBACK = new ListDiffCallback(2);
    public final ListDiffCallback diffCallback;
    public final Lazy listDiffer;
    public String month;
    public final String ownNick;
    public final int rankType;
    public MonthHeaderTarget listener;

    public RankAdapter(String ownNick, int rankType) {
        super();
        ListDiffCallback diffCallback = DIFF_CALLBACK;
        // rank type 0 shows one month header row before the ranks
        int headerCount = rankType == 0 ? 1 : 0;
        this.diffCallback = diffCallback;
        this.offset = headerCount;
        // Built on first access from getItemCount or a bind, with this adapter receiving its
        // updates; its list stays empty until updateMonth submits one.
        this.listDiffer = LazyKt.lazy(() -> new AsyncListDiffer(this, this.diffCallback));
        // The default header text is the current month and year, formatted with German month
        // names.
        this.month = new SimpleDateFormat("MMMM yyyy", Locale.GERMANY).format(Calendar.getInstance().getTime());
        this.rankType = rankType;
        this.ownNick = ownNick;
    }

    @Override
    public final int getItemCount() {
        AsyncListDiffer differ = (AsyncListDiffer) this.listDiffer.getValue();
        // Example: rankType 0 with 5 ranks gives 6 items, one header plus five rows.
        return differ.getCurrentList().size() + this.offset;
    }

    @Override
    public final int getItemViewType(int i) {
        // With rankType 0, position 2 reads rank index 1; other rank types read index i directly,
        // since offset is 0 and no position returns 3.
        return (this.rankType != 0 || i != 0) ? Intrinsics.areEqual(((Rank) ((AsyncListDiffer) this.listDiffer.getValue()).getCurrentList().get(i - this.offset)).getNick(), this.ownNick) ? 1 : 0 : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (!(holder instanceof SubjectViewHolder)) {
            if (holder instanceof RankViewHolder) {
                Rank rank = (Rank) ((AsyncListDiffer) this.listDiffer.getValue()).getCurrentList().get(i - this.offset);
                RankViewHolder rankViewHolder = (RankViewHolder) holder;
                // The shown rank is the position in the list, 1 for the first rank, whatever the
                // list length; the header row is not counted.
                rankViewHolder.rankView.setText(String.valueOf(i - this.offset + 1));
                // Alpha fades by 0.04 per adapter position, and the header counts. Position 5
                // gives 0.8; position 20 would give 0.2 and is raised to the floor of 0.4.
                float alpha = 1.0f - (i * 0.04f);
                rankViewHolder.rankView.setAlpha(alpha);
                if (alpha < 0.4f) {
                    rankViewHolder.rankView.setAlpha(0.4f);
                }
                rankViewHolder.nickView.setText(rank.getNick());
                rankViewHolder.scoreView.setText(String.valueOf(rank.getScore()));
                return;
            }
            return;
        }
        SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
        String currentMonth = this.month;
        subjectViewHolder.subjectTitle.setText(currentMonth);
        // Header clicks are handled by ClickDispatcher, mode 8, which gets this adapter and the
        // holder.
        subjectViewHolder.buttonLayout.setOnClickListener(new ClickDispatcher(this, 8, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The default layout stays for view type 0 when rankType is 0, and for every row when
        // rankType is not 0, 1 or 2.
        int layoutId = 2131493012;
        int type = this.rankType;
        if (type != 0) {
            if (type != 1) {
                if (type == 2) {
                    if (i == 0) {
                        layoutId = 2131493007;
                    } else if (i == 1) {
                        layoutId = 2131493008;
                    }
                }
            } else if (i == 0) {
                layoutId = 2131493009;
            } else if (i == 1) {
                layoutId = 2131493010;
            }
        } else if (i == 1) {
            layoutId = 2131493013;
        } else if (i == 3) {
            // Only rankType 0 produces view type 3, and only it gets a SubjectViewHolder; every
            // other case falls through to a RankViewHolder.
            View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493011, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
            return new SubjectViewHolder(headerView);
        }
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        Intrinsics.checkNotNull(rowView);
        return new RankViewHolder(rowView);
    }

    public final void updateMonth(String monat, List list) {
        Intrinsics.checkNotNullParameter(monat, "monat");
        if (!Intrinsics.areEqual(this.month, monat)) {
            this.month = monat;
            // Position 0 is rebound so the header shows the new text; an unchanged month leaves it
            // alone.
            notifyItemRangeChanged(0, 1);
        }
        ((AsyncListDiffer) this.listDiffer.getValue()).submitList(list);
    }

    /**
     * Number of header rows before the ranks, 1 or 0; every list index is the adapter position
     * minus this value.
     */
    public final int offset;
}
