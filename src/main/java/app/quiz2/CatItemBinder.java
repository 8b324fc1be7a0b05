/*
 * Serves both sides of the category list, with kind choosing the side: kind 0 fills one row from a
 * Cat, and any other kind opens the card screen for the tapped position. The row path first
 * resolves each required child view and throws, naming the one that is missing. It then sets the
 * title, weight and icon. Pinned rows show their remaining count; other rows draw progress as full
 * colored ring segments plus one partial segment. The click path reads the tapped Cat from the
 * list given at construction and the subject from the fragment.
 */
package app.quiz2;

import kotlin.jvm.functions.Function2;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;
import chart.ChartSegment;
import ui.binding.KartenCatBinding;
import app.quiz.QuizHelpers;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvelix.medat2go.Cat;
import com.dalvelix.medat2go.KartenCatFragment;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CatItemBinder implements Function2 {
    public final int kind;
    public final KartenCatFragment fragment;
    public final List cats;

    /**
     * Parameter order selects the role: fragment first gives kind 1, the click handler, which
     * indexes into cats.
     */
    public CatItemBinder(KartenCatFragment fragment, List cats) {
        this.kind = 1;
        this.fragment = fragment;
        this.cats = cats;
    }

    /**
     * List first gives kind 0, the row binder, which takes its Cat from invoke's second argument
     * rather than from cats.
     */
    public CatItemBinder(List cats, KartenCatFragment fragment) {
        this.kind = 0;
        this.cats = cats;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                View view = (View) first;
                Cat cat = (Cat) second;
                // id reported when a required child view is missing
                int missingId = 2131296434;
                // When control falls through to the throw, missingId holds the id of the lookup
                // that came back null. The first three ids are stored before each lookup, and the
                // last two are stored in the failure branches.
                FitChart fitChart = (FitChart) ViewBindings.findChildViewById(view, 2131296434);
                if (fitChart != null) {
                    missingId = 2131296451;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131296451);
                    if (subtitleView != null) {
                        missingId = 2131296453;
                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131296453);
                        if (iconView != null) {
                            // The row view itself is the root, so the bound layout must be a
                            // ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout) view;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296456);
                            if (textView != null) {
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131296807) != null) {
                                    textView.setText("");
                                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0f);
                                    textView.setText(cat.getCat());
                                    // Both weights are set explicitly, so a view bound again loses
                                    // any earlier bold.
                                    textView.setTypeface(null, Objects.equals(cat.getFach(), "Alle") ? Typeface.BOLD : Typeface.NORMAL);
                                    iconView.setImageResource(Objects.equals(cat.getCat(), "Angepinnt") ? 2131231355 : 2131233370);
                                    // These are three theme colors for the ring; index 2 also
                                    // serves the partial segment and the finished-icon tint.
                                    Integer[] segmentColors = {ResourcesCompat.getColor(view.getResources(), 2131099700, null), ResourcesCompat.getColor(view.getResources(), 2131099699, null), ResourcesCompat.getColor(view.getResources(), 2131099698, null)};
                                    if (Objects.equals(cat.getCat(), "Angepinnt")) {

                                        // INVISIBLE rather than GONE keeps the chart's space, so
                                        // pinned rows keep the row's layout.
                                        fitChart.setVisibility(View.INVISIBLE);
                                        Context ctx = fragment.getContext();
                                        // Without an attached context, the subtitle is set to null
                                        // and shows nothing.
                                        Resources resources = ctx != null ? ctx.getResources() : null;
                                        subtitleView.setText(resources != null ? resources.getQuantityString(2131820546, cat.getLeftQ(), Integer.valueOf(cat.getLeftQ())) : null);
                                        // With no cards left, the row is disabled and dimmed to 60
                                        // percent opacity.
                                        root.setEnabled(cat.getLeftQ() > 0);
                                        root.setAlpha(cat.getLeftQ() > 0 ? 1f : 0.6f);
                                    } else {
                                        CharSequence charSequence;
                                        fitChart.setVisibility(View.VISIBLE);
                                        int leftQ = cat.getLeftQ();
                                        int solvedPercent = cat.getSolvedPercent();
                                        Context context = root.getContext();
                                        // stage counts completed thirds: for 70 percent, 70 / 33 =
                                        // 2, so the quantity string receives leftQ and stage + 1 =
                                        // 3.
                                        int stage = solvedPercent / 33;
                                        if (solvedPercent >= 100) {
                                            charSequence = context.getString(2131951757);
                                        } else {
                                            charSequence = context.getResources().getQuantityString(2131820547, leftQ, Integer.valueOf(leftQ), Integer.valueOf(stage + 1));
                                        }
                                        subtitleView.setText(charSequence);
                                        // one full segment per 33 percent, the remainder as a partial segment
                                        List<ChartSegment> values = new ArrayList<>();
                                        int fullParts = cat.getSolvedPercent() / 33;
                                        int percentRemain = cat.getSolvedPercent() % 33;
                                        if (1 <= fullParts) {
                                            int i = 1;
                                            while (true) {
                                                // The color index is i - 1 except when there is a
                                                // single full segment, which uses index 1. So
                                                // fullParts 1 gives color 1, fullParts 2 gives
                                                // colors 0 and 1, and fullParts 3 gives colors 0, 1
                                                // and 2. Three segments of 33.333332 fill the ring.
                                                values.add(new ChartSegment(segmentColors[i - (fullParts == 1 ? 0 : 1)], 33.333332f));
                                                if (i == fullParts) {
                                                    break;
                                                }
                                                i++;
                                            }
                                        }
                                        // Example: 70 percent gives two full segments plus a
                                        // partial one of 70 % 33 = 4. At 100 percent, 100 / 33 = 3
                                        // full segments fill the ring and the remainder of 1 is
                                        // left out.
                                        if (percentRemain > 0 && cat.getSolvedPercent() < 100) {
                                            values.add(new ChartSegment(segmentColors[2], percentRemain));
                                        }
                                        fitChart.setValues(values);
                                        // A finished category tints the icon with the third color;
                                        // otherwise the tint is cleared, so a view bound again
                                        // does not keep an earlier tint.
                                        if (cat.getSolvedPercent() >= 100.0f) {
                                            QuizHelpers.setImageTintCompat(iconView, ColorStateList.valueOf(segmentColors[2]));
                                        } else {
                                            QuizHelpers.setImageTintCompat(iconView, null);
                                        }
                                    }
                                    return Unit.INSTANCE;
                                }
                                missingId = 2131296807;
                            } else {
                                missingId = 2131296456;
                            }
                        }
                    }
                }
                // This is reached only after a failed lookup, and the message carries the resource
                // entry name of missingId.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                View view = (View) first;
                // second is a position used as an index into cats, so it must lie within cats'
                // range.
                int position = ((Integer) second).intValue();
                KartenCatBinding bind = fragment.bind;
                ((SearchView) bind.searchView).clearFocus();
                // The intent is built from getActivity, which can be null if the fragment is
                // detached, along with the fragment's subject and the tapped category name.
                Intent intent = QuizHelpers.createKartenIntent(fragment.getActivity(), fragment.subject, ((Cat) cats.get(position)).getCat(), null);
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
