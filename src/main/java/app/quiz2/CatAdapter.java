/*
 * Fills each category row of a RecyclerView from the Cat at that position. A row gets an icon
 * picked from a per-subject list, the title, a segmented progress chart and a subtitle built from
 * solved percent and remaining questions. onCreateViewHolder inflates cat_list_item into a
 * CatViewHolder, whose views onBindViewHolder then sets, and each row's layout gets a
 * ClickDispatcher carrying its Cat.
 */
package app.quiz2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvelix.medat2go.Cat;
import com.dalvelix.medat2go.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import chart.ChartSegment;

/**
 * Binds Cat rows. cats must be set before getItemCount() or onBindViewHolder() runs.
 */
public final class CatAdapter extends RecyclerView.Adapter {
    public OwnerCallback resolver;
    /**
     * Elements are read as Cat at bind time, and the list's size is the row count.
     */
    public List cats;

    /** Shows cats anew after CatFragment replaced them. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.cats.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List list;
        CatViewHolder catHolder = (CatViewHolder) holder;
        Cat cat = (Cat) this.cats.get(position);
        // The subject from getFach picks the icon list. Paired names such as "Chemie" and "Chemie
        // Karten" share one list, and any other subject falls to the default list.
        switch (cat.getFach()) {
            case "Alle":
                list = CollectionsKt.listOf(Integer.valueOf(R.drawable.ic_alle));
                break;
            case "Biologie":
            case "Biologie Karten":
                list = CollectionsKt.listOf(new Integer[]{2131231249, 2131231250, 2131231252, 2131231253, 2131231251, 2131231254, 2131231255, 2131231256, 2131231258, 2131231257});
                break;
            case "Chemie":
            case "Chemie Karten":
                list = CollectionsKt.listOf(new Integer[]{2131231260, 2131231261, 2131231262, 2131231263, 2131231264, 2131231265, 2131231266, 2131231267, 2131231268, 2131231269, 2131231270, 2131231271});
                break;
            case "Mathe Karten":
            case "Mathematik":
                list = CollectionsKt.listOf(new Integer[]{2131231274, 2131231275, 2131231276, 2131231277, 2131231278, 2131231279});
                break;
            default:
                list = CollectionsKt.listOf(new Integer[]{2131231281, 2131231288, 2131231282, 2131231283, 2131231284, 2131231285, 2131231286, 2131231287});
                break;
        }
        // The position, less one, cycles through the chosen list: with the ten-entry list,
        // position 3 gives index 2 and position 13 gives index 2 again.
        int iconId = ((Number) list.get((position - 1) % list.size())).intValue();
        ImageView imageView = catHolder.iconView;
        imageView.setImageResource(iconId);
        String cat2 = cat.getCat();
        TextView textView = catHolder.titleView;
        textView.setText(cat2);
        // Bold is used only for the "Alle" title.
        textView.setTypeface(null, Intrinsics.areEqual(cat.getCat(), "Alle") ? Typeface.BOLD : Typeface.NORMAL);
        View view = catHolder.itemView;
        // The percent is split into 33-point parts: 70 gives two full parts and 4 left over.
        int fullParts = cat.getSolvedPercent() / 33;
        int percentRemain = cat.getSolvedPercent() % 33;
        Integer[] segmentColors = new Integer[3];
        segmentColors[0] = Integer.valueOf(ResourcesCompat.getColor(view.getResources(), R.color.warn, null));
        segmentColors[1] = Integer.valueOf(ResourcesCompat.getColor(view.getResources(), R.color.inf, null));
        segmentColors[2] = Integer.valueOf(ResourcesCompat.getColor(view.getResources(), R.color.succ, null));
        ArrayList segments = new ArrayList();
        // Each full part adds a third of the chart. With several parts the colors run from index 0
        // up, so 70 gives warn then inf; a single part, as for 40, takes index 1, inf.
        if (1 <= fullParts) {
            int i = 1;
            while (true) {
                segments.add(new ChartSegment(segmentColors[i - (fullParts == 1 ? 0 : 1)].intValue(), 33.333332f));
                if (i == fullParts) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // The leftover is drawn in the succ color at its own size, e.g. 4 for 70 percent. At 100
        // or more it is dropped, so the three thirds fill the chart.
        if (percentRemain > 0 && cat.getSolvedPercent() < 100) {
            segments.add(new ChartSegment(segmentColors[2].intValue(), percentRemain));
        }
        catHolder.chartView.setValues(segments);
        // A finished category tints its icon in the succ color; otherwise the tint is cleared,
        // since a reused row view would keep one set for another Cat.
        if (cat.getSolvedPercent() >= 100.0f) {
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(segmentColors[2].intValue()));
        } else {
            ImageViewCompat.setImageTintList(imageView, null);
        }
        int leftQ = cat.getLeftQ();
        int solvedPercent = cat.getSolvedPercent();
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // stage + 1 is the second format argument, so 70 percent gives 3; leftQ picks the plural
        // form and is the first argument.
        int stage = solvedPercent / 33;
        String string;
        if (solvedPercent >= 100) {
            string = context.getString(R.string.card_completed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        } else {
            string = context.getResources().getQuantityString(R.plurals.cat_desc, leftQ, Integer.valueOf(leftQ), Integer.valueOf(stage + 1));
            Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
        }
        catHolder.subtitleView.setText(string);
        // A new listener is set at each bind, so a reused row acts on the Cat it now shows.
        catHolder.itemLayout.setOnClickListener(new ClickDispatcher(this, 0, cat));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cat_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new CatViewHolder(view);
    }
}
