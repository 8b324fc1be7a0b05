package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.txusballesteros.widgets.FitChart;

/**
 * Holds direct references to the views of one report layout. Every field is final and set once by
 * the constructor, and there is no other state.
 */
/*
 * The views of fragment_faecher, named by their place in the constructor. FaecherFragment passes them
 * in id order, so the fields hold: rootLayout/rootIcon the Allergieausweis tile and its start icon,
 * headerLayout/headerIcon Biologie, titleText the Allergieausweis status line; subtitleText, amountText,
 * dateText, percentText, footerText, labelText, statusText, countText, valueText, totalText, deltaText,
 * noteText the captions of Biologie, Chemie, Emotionen erkennen, Emotionen regulieren, Figuren,
 * Implikationen, Mathematik, Physik, Soziales entscheiden, Textverständnis, Wortflüssigkeit,
 * Zahlenfolgen; chartLayout/chartIcon Chemie; chart1..chart12 the rings of Biologie, Soziales
 * entscheiden, Emotionen erkennen, Emotionen regulieren, Textverständnis, Chemie, Physik, Mathematik,
 * Figuren, Zahlenfolgen, Wortflüssigkeit, Implikationen; panelLayout/panelIcon Emotionen erkennen,
 * panelLayout2/panelIcon2 Emotionen regulieren, panelLayout3 the premium lock row, panelLabel its text;
 * row1..row8 Figuren, Implikationen, Mathematik, Rechentrainer (no icon), Physik, Soziales entscheiden,
 * Textverständnis, Wortflüssigkeit; footerLayout Winkel finden; bottomLayout/bottomIcon Zahlenfolgen.
 */
public final class ReportLayoutBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView rootIcon;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView deltaText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ConstraintLayout chartLayout;

    @NonNull
    public final ImageView chartIcon;

    /**
     * The twelve charts are separate fields, chart1 to chart12, not an array, so code that treats
     * them alike has to name each one.
     */
    @NonNull
    public final FitChart chart1;

    @NonNull
    public final FitChart chart2;

    @NonNull
    public final FitChart chart3;

    @NonNull
    public final FitChart chart4;

    @NonNull
    public final FitChart chart5;

    @NonNull
    public final FitChart chart6;

    @NonNull
    public final FitChart chart7;

    @NonNull
    public final FitChart chart8;

    @NonNull
    public final FitChart chart9;

    @NonNull
    public final FitChart chart10;

    @NonNull
    public final FitChart chart11;

    @NonNull
    public final FitChart chart12;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final ImageView panelIcon;

    @NonNull
    public final ConstraintLayout panelLayout2;

    @NonNull
    public final ImageView panelIcon2;

    /**
     * This third panel carries a label rather than an icon, unlike the first two panels.
     */
    @NonNull
    public final ConstraintLayout panelLayout3;

    @NonNull
    public final TextView panelLabel;

    /**
     * Rows 1 to 8 each pair a layout with an icon, except row 4, which has only a layout; a loop
     * over rows cannot assume an icon for each.
     */
    @NonNull
    public final ConstraintLayout row1Layout;

    @NonNull
    public final ImageView row1Icon;

    @NonNull
    public final ConstraintLayout row2Layout;

    @NonNull
    public final ImageView row2Icon;

    @NonNull
    public final ConstraintLayout row3Layout;

    @NonNull
    public final ImageView row3Icon;

    @NonNull
    public final ConstraintLayout row4Layout;

    @NonNull
    public final ConstraintLayout row5Layout;

    @NonNull
    public final ImageView row5Icon;

    @NonNull
    public final ConstraintLayout row6Layout;

    @NonNull
    public final ImageView row6Icon;

    @NonNull
    public final ConstraintLayout row7Layout;

    @NonNull
    public final ImageView row7Icon;

    @NonNull
    public final ConstraintLayout row8Layout;

    @NonNull
    public final ImageView row8Icon;

    /**
     * footerLayout has no matching icon, while bottomLayout does.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final ImageView bottomIcon;

    public ReportLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView rootIcon,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView headerIcon,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView amountText,
            @NonNull TextView dateText,
            @NonNull TextView percentText,
            @NonNull TextView footerText,
            @NonNull TextView labelText,
            @NonNull TextView statusText,
            @NonNull TextView countText,
            @NonNull TextView valueText,
            @NonNull TextView totalText,
            @NonNull TextView deltaText,
            @NonNull TextView noteText,
            @NonNull ConstraintLayout chartLayout,
            @NonNull ImageView chartIcon,
            @NonNull FitChart chart1,
            @NonNull FitChart chart2,
            @NonNull FitChart chart3,
            @NonNull FitChart chart4,
            @NonNull FitChart chart5,
            @NonNull FitChart chart6,
            @NonNull FitChart chart7,
            @NonNull FitChart chart8,
            @NonNull FitChart chart9,
            @NonNull FitChart chart10,
            @NonNull FitChart chart11,
            @NonNull FitChart chart12,
            @NonNull ConstraintLayout panelLayout,
            @NonNull ImageView panelIcon,
            @NonNull ConstraintLayout panelLayout2,
            @NonNull ImageView panelIcon2,
            @NonNull ConstraintLayout panelLayout3,
            @NonNull TextView panelLabel,
            @NonNull ConstraintLayout row1Layout,
            @NonNull ImageView row1Icon,
            @NonNull ConstraintLayout row2Layout,
            @NonNull ImageView row2Icon,
            @NonNull ConstraintLayout row3Layout,
            @NonNull ImageView row3Icon,
            @NonNull ConstraintLayout row4Layout,
            @NonNull ConstraintLayout row5Layout,
            @NonNull ImageView row5Icon,
            @NonNull ConstraintLayout row6Layout,
            @NonNull ImageView row6Icon,
            @NonNull ConstraintLayout row7Layout,
            @NonNull ImageView row7Icon,
            @NonNull ConstraintLayout row8Layout,
            @NonNull ImageView row8Icon,
            @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout bottomLayout,
            @NonNull ImageView bottomIcon
    ) {
        // Each assignment copies a reference, not the view, so the binding and the inflated layout
        // share the same view objects.
        super();
        this.rootLayout = rootLayout;
        this.rootIcon = rootIcon;
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.percentText = percentText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.countText = countText;
        this.valueText = valueText;
        this.totalText = totalText;
        this.deltaText = deltaText;
        this.noteText = noteText;
        this.chartLayout = chartLayout;
        this.chartIcon = chartIcon;
        this.chart1 = chart1;
        this.chart2 = chart2;
        this.chart3 = chart3;
        this.chart4 = chart4;
        this.chart5 = chart5;
        this.chart6 = chart6;
        this.chart7 = chart7;
        this.chart8 = chart8;
        this.chart9 = chart9;
        this.chart10 = chart10;
        this.chart11 = chart11;
        this.chart12 = chart12;
        this.panelLayout = panelLayout;
        this.panelIcon = panelIcon;
        this.panelLayout2 = panelLayout2;
        this.panelIcon2 = panelIcon2;
        this.panelLayout3 = panelLayout3;
        this.panelLabel = panelLabel;
        this.row1Layout = row1Layout;
        this.row1Icon = row1Icon;
        this.row2Layout = row2Layout;
        this.row2Icon = row2Icon;
        this.row3Layout = row3Layout;
        this.row3Icon = row3Icon;
        this.row4Layout = row4Layout;
        this.row5Layout = row5Layout;
        this.row5Icon = row5Icon;
        this.row6Layout = row6Layout;
        this.row6Icon = row6Icon;
        this.row7Layout = row7Layout;
        this.row7Icon = row7Icon;
        this.row8Layout = row8Layout;
        this.row8Icon = row8Icon;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.bottomIcon = bottomIcon;
    }
}
