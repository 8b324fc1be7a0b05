/*
 * Shows per-subject progress as twelve ring charts with icons and captions, a status line about
 * the start time, and an unlock panel when the repository is locked. onCreateView gets the
 * fragment-scoped MedatViewModel and inflates the layout. onViewCreated then looks up every view,
 * builds a ReportLayoutBinding and three index-aligned view lists, wires the tile click listeners,
 * and runs updateStats and updateStatusText. updateStats waits on two repository queries (one
 * percentage and one count per subject) and turns each percentage into colored chart segments and
 * a caption. updateStatusText picks a message from the view model's status and, in the waiting
 * state, arms a Timer for the start time, which onPause cancels.
 */
package com.dalvelix.medat2go;

import kotlin.NoWhenBranchMatchedException;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.widget.ImageViewCompat;

import app.quiz2.Repository;

import app.quiz2.ClickDispatcher;
import app.quiz2.DatabaseCallable;
import app.quiz2.SubjectClickListener;
import app.quiz2.MedatViewModel;

import ui.binding.ReportLayoutBinding;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.txusballesteros.widgets.FitChart;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelProvider;
import chart.ChartSegment;

public final class FaecherFragment extends Fragment {
    /**
     * Built once in onViewCreated from the looked-up views. Every reader checks it for null and
     * throws Kotlin's UninitializedPropertyAccessException if onViewCreated has not run yet.
     */
    public ReportLayoutBinding bind;
    /**
     * False until onResume runs once, which then skips the refresh on its first call, because onViewCreated has
     * already refreshed the views.
     */
    public boolean resumed;
    /**
     * Holds the timer from the most recent start-time refresh in updateStatusText. onPause cancels it.
     */
    public Timer refreshTimer;
    /**
     * Set in onCreateView before the layout is inflated, so it is ready when onViewCreated runs.
     * Readers throw the same uninitialized-property error if it is still null.
     */
    public MedatViewModel mMainViewModel;
    /**
     * statsPics, statsCircs and leftTV each hold twelve views in one subject order: biology,
     * chemistry, physics, math, figures, number sequences, word fluency, implications, social,
     * recognizing emotions, regulating emotions, text comprehension. updateStats uses one index
     * for all three lists and for both query results, so these orders must stay in step.
     */
    public List statsPics;
    public List statsCircs;
    public List leftTV;

    /**
     * Stops the pending start-time refresh. cancel discards the timer's scheduled task and ends
     * its thread, then purge drops cancelled tasks from its queue. The field keeps the cancelled
     * timer, and cancelling it again on a later pause has no effect.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Timer timer = this.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer2 = this.refreshTimer;
        if (timer2 != null) {
            timer2.purge();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // On the first call onViewCreated has just run updateStats and updateStatusText, so only the flag
            // is set.
            if (!this.resumed) {
                this.resumed = true;
            } else {
                // Later calls refresh both, so coming back to this screen shows current progress
                // and status. Any Exception from either is dropped, and the views keep their
                // previous content.
                updateStats();
                updateStatusText();
            }
        } catch (Exception e) {
        }
    }

    // Binds all views of the layout; throws naming the first required view that is missing.
    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // id always holds the id being looked up. When a lookup returns null, the nested ifs fall
        // through to the final throw, which reports that id. Each step is reached only if every
        // earlier view was found.
        int id = 2131296348;
        ConstraintLayout startLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (startLayout != null) {
        id = 2131296351;
        ImageView startIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (startIcon != null) {
        id = 2131296349;
        // Some views are only checked for presence and not kept. The layout must still contain
        // them or onViewCreated throws.
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296386;
        ConstraintLayout biologyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (biologyLayout != null) {
        id = 2131296387;
        ImageView biologyIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (biologyIcon != null) {
        id = 2131296433;
        TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
        if (statusText != null) {
        id = 2131296435;
        TextView biologyText = (TextView) ViewBindings.findChildViewById(view, id);
        if (biologyText != null) {
        id = 2131296436;
        TextView chemistryText = (TextView) ViewBindings.findChildViewById(view, id);
        if (chemistryText != null) {
        id = 2131296437;
        TextView emotionsRecognizeText = (TextView) ViewBindings.findChildViewById(view, id);
        if (emotionsRecognizeText != null) {
        id = 2131296438;
        TextView emotionsRegulateText = (TextView) ViewBindings.findChildViewById(view, id);
        if (emotionsRegulateText != null) {
        id = 2131296439;
        TextView figuresText = (TextView) ViewBindings.findChildViewById(view, id);
        if (figuresText != null) {
        id = 2131296440;
        TextView implicationsText = (TextView) ViewBindings.findChildViewById(view, id);
        if (implicationsText != null) {
        id = 2131296441;
        TextView mathText = (TextView) ViewBindings.findChildViewById(view, id);
        if (mathText != null) {
        id = 2131296442;
        TextView physicsText = (TextView) ViewBindings.findChildViewById(view, id);
        if (physicsText != null) {
        id = 2131296443;
        TextView socialText = (TextView) ViewBindings.findChildViewById(view, id);
        if (socialText != null) {
        id = 2131296444;
        TextView textComprehensionText = (TextView) ViewBindings.findChildViewById(view, id);
        if (textComprehensionText != null) {
        id = 2131296445;
        TextView wordFluencyText = (TextView) ViewBindings.findChildViewById(view, id);
        if (wordFluencyText != null) {
        id = 2131296446;
        TextView numberSequencesText = (TextView) ViewBindings.findChildViewById(view, id);
        if (numberSequencesText != null) {
        id = 2131296467;
        ConstraintLayout chemistryLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (chemistryLayout != null) {
        id = 2131296468;
        ImageView chemistryIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (chemistryIcon != null) {
        id = 2131296471;
        FitChart biologyChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (biologyChart != null) {
        id = 2131296472;
        FitChart socialChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (socialChart != null) {
        id = 2131296473;
        if ((FitChart) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296474;
        FitChart emotionsRecognizeChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (emotionsRecognizeChart != null) {
        id = 2131296475;
        FitChart emotionsRegulateChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (emotionsRegulateChart != null) {
        id = 2131296476;
        FitChart textComprehensionChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (textComprehensionChart != null) {
        id = 2131296477;
        FitChart chemistryChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (chemistryChart != null) {
        id = 2131296478;
        FitChart physicsChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (physicsChart != null) {
        id = 2131296479;
        FitChart mathChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (mathChart != null) {
        id = 2131296480;
        FitChart figuresChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (figuresChart != null) {
        id = 2131296481;
        FitChart numberSequencesChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (numberSequencesChart != null) {
        id = 2131296482;
        FitChart wordFluencyChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (wordFluencyChart != null) {
        id = 2131296483;
        FitChart implicationsChart = (FitChart) ViewBindings.findChildViewById(view, id);
        if (implicationsChart != null) {
        id = 2131296484;
        if ((FitChart) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296485;
        if ((FitChart) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296508;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296590;
        ConstraintLayout emotionsRecognizeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (emotionsRecognizeLayout != null) {
        id = 2131296591;
        ImageView emotionsRecognizeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (emotionsRecognizeIcon != null) {
        id = 2131296605;
        ConstraintLayout emotionsRegulateLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (emotionsRegulateLayout != null) {
        id = 2131296606;
        ImageView emotionsRegulateIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (emotionsRegulateIcon != null) {
        id = 2131296630;
        ConstraintLayout unlockLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (unlockLayout != null) {
        id = 2131296631;
        TextView summaryText = (TextView) ViewBindings.findChildViewById(view, id);
        if (summaryText != null) {
        id = 2131296633;
        ConstraintLayout figuresLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (figuresLayout != null) {
        id = 2131296634;
        ImageView figuresIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (figuresIcon != null) {
        id = 2131296687;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296688;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296689;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296690;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296691;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296692;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296693;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296694;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296695;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296696;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296697;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296698;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296701;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296705;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296722;
        ConstraintLayout implicationsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (implicationsLayout != null) {
        id = 2131296723;
        ImageView implicationsIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (implicationsIcon != null) {
        id = 2131296797;
        ConstraintLayout mathLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (mathLayout != null) {
        id = 2131296798;
        ImageView mathIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (mathIcon != null) {
        id = 2131296799;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131296800;
        ConstraintLayout calculationLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (calculationLayout != null) {
        id = 2131296914;
        ConstraintLayout physicsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (physicsLayout != null) {
        id = 2131296915;
        ImageView physicsIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (physicsIcon != null) {
        id = 2131297040;
        ConstraintLayout socialLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (socialLayout != null) {
        id = 2131297041;
        ImageView socialIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (socialIcon != null) {
        id = 2131297159;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297176;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297178;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297179;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297180;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297181;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297182;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297183;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297184;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297185;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297186;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297187;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297189;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297190;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297198;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297248;
        ConstraintLayout textComprehensionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (textComprehensionLayout != null) {
        id = 2131297249;
        ImageView textComprehensionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (textComprehensionIcon != null) {
        id = 2131297288;
        ConstraintLayout wordFluencyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (wordFluencyLayout != null) {
        id = 2131297291;
        ImageView wordFluencyIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (wordFluencyIcon != null) {
        id = 2131297302;
        ConstraintLayout anglesLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (anglesLayout != null) {
        id = 2131297303;
        if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
        id = 2131297314;
        ConstraintLayout numberSequencesLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (numberSequencesLayout != null) {
        id = 2131297315;
        ImageView numberSequencesIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (numberSequencesIcon != null) {
            // The root view must itself be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            // The constructor takes the views in exactly this order. Swapping two arguments of the
            // same type would still compile but bind the wrong view.
            this.bind = new ReportLayoutBinding(startLayout, startIcon, biologyLayout, biologyIcon,
                    statusText, biologyText, chemistryText, emotionsRecognizeText, emotionsRegulateText,
                    figuresText, implicationsText, mathText, physicsText, socialText,
                    textComprehensionText, wordFluencyText, numberSequencesText, chemistryLayout, chemistryIcon,
                    biologyChart, socialChart, emotionsRecognizeChart, emotionsRegulateChart, textComprehensionChart,
                    chemistryChart, physicsChart, mathChart, figuresChart, numberSequencesChart,
                    wordFluencyChart, implicationsChart, emotionsRecognizeLayout, emotionsRecognizeIcon,
                    emotionsRegulateLayout, emotionsRegulateIcon, unlockLayout, summaryText,
                    figuresLayout, figuresIcon, implicationsLayout, implicationsIcon,
                    mathLayout, mathIcon, calculationLayout, physicsLayout,
                    physicsIcon, socialLayout, socialIcon, textComprehensionLayout,
                    textComprehensionIcon, wordFluencyLayout, wordFluencyIcon, anglesLayout,
                    numberSequencesLayout, numberSequencesIcon);
            // Read back through the field with the same null check used everywhere else. It was
            // assigned on the line above, so the throw branch is not taken here.
            ReportLayoutBinding binding = this.bind;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            // Index 0 of each list is biology and index 11 is text comprehension, matching the
            // order of the per-subject query results read in updateStats.
            this.statsCircs = CollectionsKt.listOf(new FitChart[]{binding.biologyChart, binding.chemistryChart, binding.physicsChart,
                    binding.mathChart, binding.figuresChart, binding.numberSequencesChart, binding.wordFluencyChart,
                    binding.implicationsChart, binding.socialChart, binding.emotionsRecognizeChart,
                    binding.emotionsRegulateChart, binding.textComprehensionChart});
            this.statsPics = CollectionsKt.listOf(new ImageView[]{binding.biologyIcon, binding.chemistryIcon, binding.physicsIcon,
                    binding.mathIcon, binding.figuresIcon, binding.numberSequencesIcon, binding.wordFluencyIcon,
                    binding.implicationsIcon, binding.socialIcon, binding.emotionsRecognizeIcon,
                    binding.emotionsRegulateIcon, binding.textComprehensionIcon});
            this.leftTV = CollectionsKt.listOf(new TextView[]{binding.biologyText, binding.chemistryText, binding.physicsText,
                    binding.mathText, binding.figuresText, binding.numberSequencesText, binding.wordFluencyText,
                    binding.implicationsText, binding.socialText, binding.emotionsRecognizeText,
                    binding.emotionsRegulateText, binding.textComprehensionText});
            // Each tile gets its own ClickDispatcher built from the fragment, the value 3 and the
            // tile's label. The calculation and angles tiles get listeners too, but they have no
            // chart, icon or caption in the lists above.
            ClickDispatcher actionClickListener = new ClickDispatcher(this, 3, "Biologie");
            binding.biologyLayout.setOnClickListener(actionClickListener);
            ClickDispatcher actionClickListener2 = new ClickDispatcher(this, 3, "Chemie");
            binding.chemistryLayout.setOnClickListener(actionClickListener2);
            ClickDispatcher actionClickListener3 = new ClickDispatcher(this, 3, "Physik");
            binding.physicsLayout.setOnClickListener(actionClickListener3);
            ClickDispatcher actionClickListener4 = new ClickDispatcher(this, 3, "Mathematik");
            binding.mathLayout.setOnClickListener(actionClickListener4);
            ClickDispatcher actionClickListener5 = new ClickDispatcher(this, 3, "Rechentrainer");
            binding.calculationLayout.setOnClickListener(actionClickListener5);
            ClickDispatcher actionClickListener6 = new ClickDispatcher(this, 3, "Figur");
            binding.figuresLayout.setOnClickListener(actionClickListener6);
            ClickDispatcher actionClickListener7 = new ClickDispatcher(this, 3, "Zahlenfolgen");
            binding.numberSequencesLayout.setOnClickListener(actionClickListener7);
            ClickDispatcher actionClickListener8 = new ClickDispatcher(this, 3, "Wortflüssigkeit");
            binding.wordFluencyLayout.setOnClickListener(actionClickListener8);
            ClickDispatcher actionClickListener9 = new ClickDispatcher(this, 3, "Implikationen");
            binding.implicationsLayout.setOnClickListener(actionClickListener9);
            // The start tile uses SubjectClickListener with the value 1, and the unlock panel
            // below uses the same class with 0.
            SubjectClickListener startClickListener = new SubjectClickListener(this, 1);
            binding.startLayout.setOnClickListener(startClickListener);
            ClickDispatcher actionClickListener10 = new ClickDispatcher(this, 3, "Winkel finden");
            binding.anglesLayout.setOnClickListener(actionClickListener10);
            ClickDispatcher actionClickListener11 = new ClickDispatcher(this, 3, "Soziales entscheiden");
            binding.socialLayout.setOnClickListener(actionClickListener11);
            ClickDispatcher actionClickListener12 = new ClickDispatcher(this, 3, "Emotionen regulieren");
            binding.emotionsRegulateLayout.setOnClickListener(actionClickListener12);
            ClickDispatcher actionClickListener13 = new ClickDispatcher(this, 3, "Emotionen erkennen");
            binding.emotionsRecognizeLayout.setOnClickListener(actionClickListener13);
            ClickDispatcher actionClickListener14 = new ClickDispatcher(this, 3, "Textverständnis");
            binding.textComprehensionLayout.setOnClickListener(actionClickListener14);
            MedatViewModel medatViewModel = this.mMainViewModel;
            if (medatViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                throw null;
            }
            // When the repository reports locked, the unlock panel is made visible and given a
            // listener. When it is unlocked, the panel keeps the visibility set in the layout and
            // gets no listener.
            if (!medatViewModel.repository.isUnlocked()) {
                ReportLayoutBinding binding2 = this.bind;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                binding2.unlockLayout.setVisibility(View.VISIBLE);
                ReportLayoutBinding binding3 = this.bind;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                SubjectClickListener unlockClickListener = new SubjectClickListener(this, 0);
                binding3.unlockLayout.setOnClickListener(unlockClickListener);
            }
            // Both refreshes run here for the first display, which is why onResume skips its first
            // call. An exception from either one propagates out of onViewCreated.
            updateStats();
            updateStatusText();
            return;
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        }
        // Reached when any lookup returned null. getResourceName turns the int id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Usable only after onViewCreated has built the list.
     */
    public final List getStatsCircs() {
        List list = this.statsCircs;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statsCircs");
        throw null;
    }

    /**
     * Recomputes every chart, icon tint and caption from the repository, and sets the summary text
     * when all subjects are complete. It runs on the caller's thread and waits for both queries,
     * so the lifecycle callbacks that call it block until the data is read.
     */
    public final void updateStats() {
        try {
            MedatViewModel medatViewModel = this.mMainViewModel;
            if (medatViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                throw null;
            }
            Repository repository = medatViewModel.repository;
            // getClass is called only so that a null repository throws NullPointerException here.
            repository.getClass();
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            // DatabaseCallable with 13 yields the list used as one percentage per subject. A fresh
            // single-thread executor runs it, and get blocks until it returns.
            Object result = executorService.submit(new DatabaseCallable(repository, 13)).get();
            executorService.shutdown();
            // Throws NullPointerException if the future completed with null instead of a list.
            Intrinsics.checkNotNullExpressionValue(result, "get(...)");
            List progress = (List) result;
            MedatViewModel medatViewModel2 = this.mMainViewModel;
            if (medatViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                throw null;
            }
            Repository repository2 = medatViewModel2.repository;
            repository2.getClass();
            ExecutorService executorService2 = Executors.newSingleThreadExecutor();
            // DatabaseCallable with 12 yields one count per subject, read at the same index as the
            // progress list. It must have at least as many entries as progress, or get(index)
            // below throws.
            Object result2 = executorService2.submit(new DatabaseCallable(repository2, 12)).get();
            executorService2.shutdown();
            Intrinsics.checkNotNullExpressionValue(result2, "get(...)");
            List counts = (List) result2;
            // Three segment colors from resources. Indexes 0 and 1 fill the first completed
            // thirds, and index 2 fills the last third, the partial segment and the icon tint of a
            // finished subject.
            Integer[] colors = {ResourcesCompat.getColor(getResources(), 2131099700, null), ResourcesCompat.getColor(getResources(), 2131099699, null), ResourcesCompat.getColor(getResources(), 2131099698, null)};
            // Nothing is drawn unless there is exactly one progress value per chart. An empty,
            // shorter or longer list leaves all charts, icons and captions unchanged.
            if (progress.size() == getStatsCircs().size() && progress.size() > 0) {
                int size = getStatsCircs().size();
                int completed = 0;
                for (int index = 0; index < size; index++) {
                    ((FitChart) getStatsCircs().get(index)).setMinValue(0.0f);
                    ((FitChart) getStatsCircs().get(index)).setMaxValue(100.0f);
                    // A new segment list is built on every refresh and replaces the chart's
                    // previous values through setValues.
                    ArrayList<ChartSegment> values = new ArrayList<>();
                    // Splits the percentage into whole thirds and a rest. 70 gives 2 full segments
                    // and 4 left over, 20 gives 0 and 20, and 100 gives 3 and 1.
                    int fullSegments = ((Number) progress.get(index)).intValue() / 33;
                    int remainder = ((Number) progress.get(index)).intValue() % 33;
                    // One chart segment per full third of progress
                    if (1 <= fullSegments) {
                        int segment = 1;
                        while (true) {
                            // The color index drops by one unless there is only a single full
                            // segment. One segment uses colors[1]; two use colors[0] then
                            // colors[1]; three use colors[0], colors[1], colors[2]. Each full
                            // segment is a third of the 0–100 range.
                            values.add(new ChartSegment(colors[segment - (fullSegments == 1 ? 0 : 1)].intValue(), 33.333332f));
                            if (segment == fullSegments) {
                                break;
                            }
                            segment++;
                        }
                    }
                    // The rest is drawn in colors[2] only below 100 percent. At 100 the leftover 1
                    // is dropped, so 99 and 100 both draw three full thirds. At 70 the chart gets
                    // two thirds plus a segment of 4.
                    if (remainder > 0 && ((Number) progress.get(index)).intValue() < 100) {
                        values.add(new ChartSegment(colors[2].intValue(), remainder));
                    }
                    ((FitChart) getStatsCircs().get(index)).setValues(values);
                    // The int is promoted to float, so this is the same as percent >= 100.
                    // Finished subjects get their icon tinted with colors[2] and count toward the
                    // summary. This method does not clear a tint it set earlier.
                    if (((Number) progress.get(index)).intValue() >= 100.0f) {
                        List pics = this.statsPics;
                        if (pics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("statsPics");
                            throw null;
                        }
                        ImageViewCompat.setImageTintList((ImageView) pics.get(index), ColorStateList.valueOf(colors[2]));
                        completed++;
                    }
                    List textViews = this.leftTV;
                    if (textViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("leftTV");
                        throw null;
                    }
                    // Caption for this subject, at the same index as its chart and icon.
                    TextView textView = (TextView) textViews.get(index);
                    int count = ((Number) counts.get(index)).intValue();
                    int percent = ((Number) progress.get(index)).intValue();
                    Context context = requireContext();
                    // level + 1 is the number of the third the subject is in: 10 percent gives 1,
                    // 50 gives 2, 70 gives 3.
                    int level = percent / 33;
                    String text;
                    // Finished subjects get a fixed string. Otherwise the quantity string picks
                    // its plural form from count.
                    if (percent >= 100) {
                        text = context.getString(2131951757);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    } else {
                        // The format arguments are count and the third's number, so count 4 at 50
                        // percent passes 4 and 2.
                        text = context.getResources().getQuantityString(2131820544, count, Integer.valueOf(count),
                                Integer.valueOf(level + 1));
                        Intrinsics.checkNotNullExpressionValue(text, "getQuantityString(...)");
                    }
                    textView.setText(text);
                }
                // The summary is set only when every subject has reached 100. Nothing in this
                // method clears it, so an earlier summary stays if progress later drops.
                if (completed > 0 && completed == progress.size()) {
                    ReportLayoutBinding binding = this.bind;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    String string = getResources().getString(2131951653);
                    binding.summaryText.setText(string);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception, including ExecutionException or
            // InterruptedException from get(), without wrapping it. onResume swallows it, but other
            // callers such as onViewCreated do not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the status line and start icon from the ordinal of the view model's status. Ordinals 0
     * and 2 show a fixed message with the icon visible. Ordinal 1 shows the start time, hides the
     * icon and arms a refresh timer.
     */
    public final void updateStatusText() {
        MedatViewModel medatViewModel = this.mMainViewModel;
        if (medatViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
            throw null;
        }
        int ordinal = medatViewModel.getStatus().ordinal();
        if (ordinal == 0) {
            ReportLayoutBinding binding = this.bind;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            String message = getString(2131951758);
            binding.statusText.setText(message);
            binding.startIcon.setVisibility(View.VISIBLE);
            return;
        }
        if (ordinal == 1) {
            ReportLayoutBinding binding2 = this.bind;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
            MedatViewModel medatViewModel2 = this.mMainViewModel;
            if (medatViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                throw null;
            }
            // The repository's start time is formatted as 24-hour hours and minutes, for example
            // 08:30, and passed as the string resource's one format argument.
            Object[] objArr = {medatViewModel2.repository.amWaitTime().format(DateTimeFormatter.ofPattern("HH:mm", Locale.GERMAN))};
            String title = getResources().getString(2131952001, objArr);
            binding2.statusText.setText(title);
            Timer timer = new Timer();
            LocalDateTime now = LocalDateTime.now();
            MedatViewModel medatViewModel3 = this.mMainViewModel;
            if (medatViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                throw null;
            }
            // Refresh once the start time is reached
            long millis = Duration.between(now, medatViewModel3.repository.amWaitTime()).toMillis();
            // The task runs on the Timer's own background thread, not on the main thread.
            timer.schedule(new RefreshTimerTask(1, this), millis);
            // Only this latest timer is kept, and onPause cancels only this one.
            this.refreshTimer = timer;
            // INVISIBLE hides the icon but keeps its space in the layout.
            binding2.startIcon.setVisibility(View.INVISIBLE);
            return;
        }
        // An ordinal above 2 throws instead of leaving the previous status text in place.
        if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
        ReportLayoutBinding binding3 = this.bind;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        String message2 = getString(2131951737);
        binding3.statusText.setText(message2);
        binding3.startIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing the fragment as owner scopes the view model to this fragment. It survives
        // configuration changes but is not shared with the activity.
        ViewModelProvider provider = new ViewModelProvider(this);
        // mMainViewModel is assigned only here. onViewCreated, updateStats and updateStatusText all read it.
        this.mMainViewModel = (MedatViewModel) provider.get(MedatViewModel.class);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131492932, group, false);
    }

    // Rethrows checked exceptions (from Future.get()) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast to T, so no cast check runs and the original throwable is
        // thrown unchanged. The declared RuntimeException return only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
