/*
 * Holds a RecyclerView row whose one ImageView and seven TextViews are looked up once, when the
 * holder is made. Binding code then reads final fields instead of searching the row each time.
 * Each lookup passes through Intrinsics.checkNotNullExpressionValue, which throws
 * NullPointerException for a missing id. A cast then follows, which throws ClassCastException when
 * the view is the wrong widget type.
 */
package app.quiz2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvelix.medat2go.R;
import kotlin.jvm.internal.Intrinsics;

public final class AllergyCardViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView detailView;
    public final TextView footerView;
    public final TextView labelView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The layout must contain all eight ids as the expected widget types. A missing or mismatched
     * view fails here at construction, not later when the row is bound.
     */
    public AllergyCardViewHolder(View view) {
        super(view);
        View avatarFound = view.findViewById(R.id.avatar);
        Intrinsics.checkNotNullExpressionValue(avatarFound, "findViewById(...)");
        this.avatar = (ImageView) avatarFound;
        View titleFound = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleFound, "findViewById(...)");
        this.titleView = (TextView) titleFound;
        View subtitleFound = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleFound, "findViewById(...)");
        this.subtitleView = (TextView) subtitleFound;
        View detailFound = view.findViewById(R.id.detail);
        Intrinsics.checkNotNullExpressionValue(detailFound, "findViewById(...)");
        this.detailView = (TextView) detailFound;
        // labelView comes from the subheader id, not from an id of its own name.
        View labelFound = view.findViewById(R.id.subheader);
        Intrinsics.checkNotNullExpressionValue(labelFound, "findViewById(...)");
        this.labelView = (TextView) labelFound;
        // valueView comes from the generic text id.
        View valueFound = view.findViewById(R.id.text);
        Intrinsics.checkNotNullExpressionValue(valueFound, "findViewById(...)");
        this.valueView = (TextView) valueFound;
        View statusFound = view.findViewById(R.id.status);
        Intrinsics.checkNotNullExpressionValue(statusFound, "findViewById(...)");
        this.statusView = (TextView) statusFound;
        View footerFound = view.findViewById(R.id.footer);
        Intrinsics.checkNotNullExpressionValue(footerFound, "findViewById(...)");
        this.footerView = (TextView) footerFound;
    }
}
