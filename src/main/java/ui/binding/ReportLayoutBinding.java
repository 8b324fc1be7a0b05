/*
 * Immutable holder for the views of a report screen, filled by one constructor call and read
 * through public final fields. Twelve subjects each get a ConstraintLayout, an ImageView icon, a
 * TextView and a FitChart. These are grouped by kind rather than by subject, so one subject's four
 * views are scattered across the class. A start layout with its icon, an unlock layout,
 * calculation and angles layouts, and the status and summary texts stand alone. The class performs
 * no lookup, inflation or data binding itself.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.txusballesteros.widgets.FitChart;

public final class ReportLayoutBinding {
    /**
     * startLayout and startIcon pair up like the subject layouts and icons, but no text or chart
     * belongs to this pair.
     */
    @NonNull
    public final ConstraintLayout startLayout;

    @NonNull
    public final ImageView startIcon;

    /**
     * Each subject's layout and icon are declared side by side, but the pairs are spread through
     * the class: biology here, chemistry after the texts, and the rest after the charts.
     */
    @NonNull
    public final ConstraintLayout biologyLayout;

    @NonNull
    public final ImageView biologyIcon;

    /**
     * statusText is tied to no subject; it opens the run of thirteen TextViews, so it is the first
     * TextView argument to the constructor.
     */
    @NonNull
    public final TextView statusText;

    /**
     * The twelve subject texts run in this order: biology, chemistry, the two emotions texts,
     * figures, implications, math, physics, social, text comprehension, word fluency, number
     * sequences. The charts below use a different order.
     */
    @NonNull
    public final TextView biologyText;

    @NonNull
    public final TextView chemistryText;

    @NonNull
    public final TextView emotionsRecognizeText;

    @NonNull
    public final TextView emotionsRegulateText;

    @NonNull
    public final TextView figuresText;

    @NonNull
    public final TextView implicationsText;

    @NonNull
    public final TextView mathText;

    @NonNull
    public final TextView physicsText;

    @NonNull
    public final TextView socialText;

    @NonNull
    public final TextView textComprehensionText;

    @NonNull
    public final TextView wordFluencyText;

    @NonNull
    public final TextView numberSequencesText;

    @NonNull
    public final ConstraintLayout chemistryLayout;

    @NonNull
    public final ImageView chemistryIcon;

    /**
     * The twelve charts follow their own order: biology, social, the two emotions charts, text
     * comprehension, chemistry, physics, math, figures, number sequences, word fluency,
     * implications. Matching a chart to a text by position across the two runs therefore picks the
     * wrong view.
     */
    @NonNull
    public final FitChart biologyChart;

    @NonNull
    public final FitChart socialChart;

    @NonNull
    public final FitChart emotionsRecognizeChart;

    @NonNull
    public final FitChart emotionsRegulateChart;

    @NonNull
    public final FitChart textComprehensionChart;

    @NonNull
    public final FitChart chemistryChart;

    @NonNull
    public final FitChart physicsChart;

    @NonNull
    public final FitChart mathChart;

    @NonNull
    public final FitChart figuresChart;

    @NonNull
    public final FitChart numberSequencesChart;

    @NonNull
    public final FitChart wordFluencyChart;

    @NonNull
    public final FitChart implicationsChart;

    @NonNull
    public final ConstraintLayout emotionsRecognizeLayout;

    @NonNull
    public final ImageView emotionsRecognizeIcon;

    @NonNull
    public final ConstraintLayout emotionsRegulateLayout;

    @NonNull
    public final ImageView emotionsRegulateIcon;

    /**
     * unlockLayout has no icon, text or chart beside it.
     */
    @NonNull
    public final ConstraintLayout unlockLayout;

    /**
     * summaryText, like statusText, belongs to no subject, and it is passed between unlockLayout
     * and figuresLayout in the constructor.
     */
    @NonNull
    public final TextView summaryText;

    @NonNull
    public final ConstraintLayout figuresLayout;

    @NonNull
    public final ImageView figuresIcon;

    @NonNull
    public final ConstraintLayout implicationsLayout;

    @NonNull
    public final ImageView implicationsIcon;

    @NonNull
    public final ConstraintLayout mathLayout;

    @NonNull
    public final ImageView mathIcon;

    /**
     * calculationLayout comes without an icon, text or chart, and sits between the math and
     * physics pairs in the argument list.
     */
    @NonNull
    public final ConstraintLayout calculationLayout;

    @NonNull
    public final ConstraintLayout physicsLayout;

    @NonNull
    public final ImageView physicsIcon;

    @NonNull
    public final ConstraintLayout socialLayout;

    @NonNull
    public final ImageView socialIcon;

    @NonNull
    public final ConstraintLayout textComprehensionLayout;

    @NonNull
    public final ImageView textComprehensionIcon;

    @NonNull
    public final ConstraintLayout wordFluencyLayout;

    @NonNull
    public final ImageView wordFluencyIcon;

    /**
     * anglesLayout likewise stands alone, between the word fluency and number sequences pairs.
     */
    @NonNull
    public final ConstraintLayout anglesLayout;

    @NonNull
    public final ConstraintLayout numberSequencesLayout;

    @NonNull
    public final ImageView numberSequencesIcon;

    public ReportLayoutBinding(
            @NonNull ConstraintLayout startLayout,
            @NonNull ImageView startIcon,
            @NonNull ConstraintLayout biologyLayout,
            @NonNull ImageView biologyIcon,
            @NonNull TextView statusText,
            @NonNull TextView biologyText,
            @NonNull TextView chemistryText,
            @NonNull TextView emotionsRecognizeText,
            @NonNull TextView emotionsRegulateText,
            @NonNull TextView figuresText,
            @NonNull TextView implicationsText,
            @NonNull TextView mathText,
            @NonNull TextView physicsText,
            @NonNull TextView socialText,
            @NonNull TextView textComprehensionText,
            @NonNull TextView wordFluencyText,
            @NonNull TextView numberSequencesText,
            @NonNull ConstraintLayout chemistryLayout,
            @NonNull ImageView chemistryIcon,
            @NonNull FitChart biologyChart,
            @NonNull FitChart socialChart,
            @NonNull FitChart emotionsRecognizeChart,
            @NonNull FitChart emotionsRegulateChart,
            @NonNull FitChart textComprehensionChart,
            @NonNull FitChart chemistryChart,
            @NonNull FitChart physicsChart,
            @NonNull FitChart mathChart,
            @NonNull FitChart figuresChart,
            @NonNull FitChart numberSequencesChart,
            @NonNull FitChart wordFluencyChart,
            @NonNull FitChart implicationsChart,
            @NonNull ConstraintLayout emotionsRecognizeLayout,
            @NonNull ImageView emotionsRecognizeIcon,
            @NonNull ConstraintLayout emotionsRegulateLayout,
            @NonNull ImageView emotionsRegulateIcon,
            @NonNull ConstraintLayout unlockLayout,
            @NonNull TextView summaryText,
            @NonNull ConstraintLayout figuresLayout,
            @NonNull ImageView figuresIcon,
            @NonNull ConstraintLayout implicationsLayout,
            @NonNull ImageView implicationsIcon,
            @NonNull ConstraintLayout mathLayout,
            @NonNull ImageView mathIcon,
            @NonNull ConstraintLayout calculationLayout,
            @NonNull ConstraintLayout physicsLayout,
            @NonNull ImageView physicsIcon,
            @NonNull ConstraintLayout socialLayout,
            @NonNull ImageView socialIcon,
            @NonNull ConstraintLayout textComprehensionLayout,
            @NonNull ImageView textComprehensionIcon,
            @NonNull ConstraintLayout wordFluencyLayout,
            @NonNull ImageView wordFluencyIcon,
            @NonNull ConstraintLayout anglesLayout,
            @NonNull ConstraintLayout numberSequencesLayout,
            @NonNull ImageView numberSequencesIcon
    ) {
        super();
        // Each argument is stored by reference with no null check or copy, so the binding shares
        // the caller's view objects.
        this.startLayout = startLayout;
        this.startIcon = startIcon;
        this.biologyLayout = biologyLayout;
        this.biologyIcon = biologyIcon;
        this.statusText = statusText;
        this.biologyText = biologyText;
        this.chemistryText = chemistryText;
        this.emotionsRecognizeText = emotionsRecognizeText;
        this.emotionsRegulateText = emotionsRegulateText;
        this.figuresText = figuresText;
        this.implicationsText = implicationsText;
        this.mathText = mathText;
        this.physicsText = physicsText;
        this.socialText = socialText;
        this.textComprehensionText = textComprehensionText;
        this.wordFluencyText = wordFluencyText;
        this.numberSequencesText = numberSequencesText;
        this.chemistryLayout = chemistryLayout;
        this.chemistryIcon = chemistryIcon;
        this.biologyChart = biologyChart;
        this.socialChart = socialChart;
        this.emotionsRecognizeChart = emotionsRecognizeChart;
        this.emotionsRegulateChart = emotionsRegulateChart;
        this.textComprehensionChart = textComprehensionChart;
        this.chemistryChart = chemistryChart;
        this.physicsChart = physicsChart;
        this.mathChart = mathChart;
        this.figuresChart = figuresChart;
        this.numberSequencesChart = numberSequencesChart;
        this.wordFluencyChart = wordFluencyChart;
        this.implicationsChart = implicationsChart;
        this.emotionsRecognizeLayout = emotionsRecognizeLayout;
        this.emotionsRecognizeIcon = emotionsRecognizeIcon;
        this.emotionsRegulateLayout = emotionsRegulateLayout;
        this.emotionsRegulateIcon = emotionsRegulateIcon;
        this.unlockLayout = unlockLayout;
        this.summaryText = summaryText;
        this.figuresLayout = figuresLayout;
        this.figuresIcon = figuresIcon;
        this.implicationsLayout = implicationsLayout;
        this.implicationsIcon = implicationsIcon;
        this.mathLayout = mathLayout;
        this.mathIcon = mathIcon;
        this.calculationLayout = calculationLayout;
        this.physicsLayout = physicsLayout;
        this.physicsIcon = physicsIcon;
        this.socialLayout = socialLayout;
        this.socialIcon = socialIcon;
        this.textComprehensionLayout = textComprehensionLayout;
        this.textComprehensionIcon = textComprehensionIcon;
        this.wordFluencyLayout = wordFluencyLayout;
        this.wordFluencyIcon = wordFluencyIcon;
        this.anglesLayout = anglesLayout;
        this.numberSequencesLayout = numberSequencesLayout;
        this.numberSequencesIcon = numberSequencesIcon;
    }
}
