/*
 * Holds the views of one RecyclerView row: a title, a MathView for the question text, a layout
 * container, three stat cards and a score image, each found once by id in the constructor. Each
 * single lookup is checked for null and then cast, so a missing id fails when the holder is built.
 */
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

public final class MathCardViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintLayout container;

    /**
     * A read-only list of three; a stat card missing from the layout would be a null entry here.
     */
    public final List<CardView> cardViews;

    /**
     * The daily_q_text view is cast to MathView, so the layout must declare it as one.
     */
    public final MathView mathView;

    public final TextView titleView;

    public final ImageView imageView;

    public MathCardViewHolder(View itemView) {
        super(itemView);
        View title = itemView.findViewById(R.id.dailyq_title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
        View questionText = itemView.findViewById(R.id.daily_q_text);
        Intrinsics.checkNotNullExpressionValue(questionText, "findViewById(...)");
        this.mathView = (MathView) questionText;
        View container = itemView.findViewById(R.id.cat_item_layout);
        Intrinsics.checkNotNullExpressionValue(container, "findViewById(...)");
        this.container = (ConstraintLayout) container;
        // The order is wrong, neutral, correct, so index 0, 1, 2 follow it. Unlike the other
        // lookups, these are not passed to Intrinsics.checkNotNullExpressionValue.
        this.cardViews = CollectionsKt.listOf(new CardView[]{(CardView) itemView.findViewById(R.id.dailyq_stats_wrong_holder), (CardView) itemView.findViewById(R.id.dailyq_stats_neutral_holder), (CardView) itemView.findViewById(R.id.dailyq_stats_correct_holder)});
        View scoreImage = itemView.findViewById(R.id.dailyq_score_image);
        Intrinsics.checkNotNullExpressionValue(scoreImage, "findViewById(...)");
        this.imageView = (ImageView) scoreImage;
    }
}
