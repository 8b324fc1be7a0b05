package app.quiz2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvelix.medat2go.R;
import com.txusballesteros.widgets.FitChart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one cat_list_item row. Every id must exist in that layout, and the casts fix
 * which view types the layout has to use; a mismatch throws ClassCastException here.
 */
public final class CatViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final FitChart chartView;
    public final ConstraintLayout itemLayout;

    public CatViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.cat_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.cat_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.cat_description);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subtitleView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.progressChart);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.chartView = (FitChart) findViewById4;
        View findViewById5 = view.findViewById(R.id.cat_item_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.itemLayout = (ConstraintLayout) findViewById5;
    }
}
