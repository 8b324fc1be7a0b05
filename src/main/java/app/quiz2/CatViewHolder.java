/*
 * Holds the five views of a cat_list_item row, looked up once in the constructor so that
 * CatAdapter can set icon, title, subtitle, progress chart and click target at each bind without
 * searching again. Each lookup is checked by Intrinsics.checkNotNullExpressionValue and then cast
 * to its widget type, so a layout lacking one of these ids throws here rather than at bind time.
 */
package app.quiz2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvelix.medat2go.R;
import com.txusballesteros.widgets.FitChart;
import kotlin.jvm.internal.Intrinsics;

public final class CatViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Receives the list of ChartSegment values from CatAdapter at each bind.
     */
    public final FitChart chartView;
    public final ConstraintLayout itemLayout;

    public CatViewHolder(View view) {
        super(view);
        View icon = view.findViewById(R.id.cat_icon);
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
        this.iconView = (ImageView) icon;
        View title = view.findViewById(R.id.cat_title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
        View subtitle = view.findViewById(R.id.cat_description);
        Intrinsics.checkNotNullExpressionValue(subtitle, "findViewById(...)");
        this.subtitleView = (TextView) subtitle;
        View chart = view.findViewById(R.id.progressChart);
        Intrinsics.checkNotNullExpressionValue(chart, "findViewById(...)");
        this.chartView = (FitChart) chart;
        View itemLayout = view.findViewById(R.id.cat_item_layout);
        Intrinsics.checkNotNullExpressionValue(itemLayout, "findViewById(...)");
        this.itemLayout = (ConstraintLayout) itemLayout;
    }
}
