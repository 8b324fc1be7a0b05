package app.quiz2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvelix.medat2go.R;

import io.github.kexanie.library.MathView;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one question card.
 */
public final class MathCardViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout container;

    public final List<CardView> cardViews;

    public final MathView mathView;

    public final TextView titleView;

    public final ImageView imageView;

    public MathCardViewHolder(View itemView) {
        super(itemView);
        View viewFindViewById = itemView.findViewById(R.id.dailyq_title);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = itemView.findViewById(R.id.daily_q_text);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.mathView = (MathView) viewFindViewById2;
        View viewFindViewById3 = itemView.findViewById(R.id.cat_item_layout);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.container = (ConstraintLayout) viewFindViewById3;
        // The order is wrong, neutral, correct, so index 0, 1, 2 follow it. Unlike the other
        // lookups, these are not passed to Intrinsics.checkNotNullExpressionValue.
        this.cardViews = CollectionsKt.listOf(new CardView[]{(CardView) itemView.findViewById(R.id.dailyq_stats_wrong_holder), (CardView) itemView.findViewById(R.id.dailyq_stats_neutral_holder), (CardView) itemView.findViewById(R.id.dailyq_stats_correct_holder)});
        View viewFindViewById4 = itemView.findViewById(R.id.dailyq_score_image);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.imageView = (ImageView) viewFindViewById4;
    }
}
