/*
 * Shows a progress circle, an icon and a label for each of four subject card decks, and opens a
 * deck when its card is tapped. onCreateView gets the view model and inflates the layout.
 * onViewCreated checks every required child view, builds the binding and three parallel lists,
 * wires the click listeners and shows the locked overlay for non-premium users. refreshStats reads
 * per-deck percentages and counts from the repository, waiting for each query to finish, and then
 * redraws every circle, icon and label by list index. onResume runs the same refresh on every
 * resume after the first.
 */
package com.dalvelix.medat2go;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import chart.ChartSegment;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ui.binding.KartenFragmentBinding;

import com.txusballesteros.widgets.FitChart;

import app.quiz2.Repository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.quiz2.ClickDispatcher;
import app.quiz2.DatabaseCallable;
import app.quiz2.MedatViewModel;
import app.quiz2.ShareOrActionClickListener;

import app.quiz.QuizHelpers;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelProvider;

public final class KartenFragment extends Fragment {
    /**
     * Assigned once in onViewCreated. Every later reader throws an uninitialized-property
     * exception if it is still null.
     */
    public KartenFragmentBinding bind;
    public MedatViewModel mMainViewModel;
    public boolean resumed;
    /**
     * statsCircs, statsPics and leftTV are parallel lists in the order bio, chem, physics, math.
     * Index i in each one refers to the same deck and to entry i of the repository's percent and
     * count lists.
     */
    public List statsCircs;
    public List statsPics;
    public List leftTV;

    @Override
    public final void onResume() {
        super.onResume();
        // Any Exception from the refresh is swallowed here, so a failed read on resume keeps the
        // old values on screen. An Error still propagates.
        try {
            // Stats are loaded in onViewCreated(), so only later resumes refresh them
            if (this.resumed) {
                refreshStats();
            } else {
                this.resumed = true;
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId is set before every lookup, so after a break it holds exactly the ID that was
        // not found.
        int missingId;
        // Each lookup leaves this labelled block at the first missing view. Only a run where all
        // lookups succeed reaches the return inside the block.
        missing:
        {
            missingId = 2131296386;
            ConstraintLayout bioCard = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (bioCard == null) {
                break missing;
            }
            missingId = 2131296387;
            ImageView bioIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (bioIcon == null) {
                break missing;
            }
            missingId = 2131296447;
            TextView bioLeft = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (bioLeft == null) {
                break missing;
            }
            missingId = 2131296448;
            TextView chemLeft = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (chemLeft == null) {
                break missing;
            }
            missingId = 2131296449;
            TextView mathLeft = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (mathLeft == null) {
                break missing;
            }
            missingId = 2131296450;
            TextView physicsLeft = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (physicsLeft == null) {
                break missing;
            }
            missingId = 2131296467;
            ConstraintLayout chemCard = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (chemCard == null) {
                break missing;
            }
            missingId = 2131296468;
            ImageView chemIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (chemIcon == null) {
                break missing;
            }
            missingId = 2131296471;
            FitChart bioChart = (FitChart) ViewBindings.findChildViewById(view, missingId);
            if (bioChart == null) {
                break missing;
            }
            missingId = 2131296477;
            FitChart chemChart = (FitChart) ViewBindings.findChildViewById(view, missingId);
            if (chemChart == null) {
                break missing;
            }
            missingId = 2131296478;
            FitChart physicsChart = (FitChart) ViewBindings.findChildViewById(view, missingId);
            if (physicsChart == null) {
                break missing;
            }
            missingId = 2131296479;
            FitChart mathChart = (FitChart) ViewBindings.findChildViewById(view, missingId);
            if (mathChart == null) {
                break missing;
            }
            // This lookup and five later ones keep no reference. Their views are only checked for
            // presence and are not passed to the binding.
            missingId = 2131296508;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = 2131296630;
            ConstraintLayout lockedLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (lockedLayout == null) {
                break missing;
            }
            missingId = 2131296631;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (headerText == null) {
                break missing;
            }
            missingId = 2131296750;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = 2131296797;
            ConstraintLayout mathCard = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (mathCard == null) {
                break missing;
            }
            missingId = 2131296798;
            ImageView mathIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (mathIcon == null) {
                break missing;
            }
            missingId = 2131296865;
            Button actionButton = (Button) ViewBindings.findChildViewById(view, missingId);
            if (actionButton == null) {
                break missing;
            }
            missingId = 2131296914;
            ConstraintLayout physicsCard = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (physicsCard == null) {
                break missing;
            }
            missingId = 2131296915;
            ImageView physicsIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (physicsIcon == null) {
                break missing;
            }
            missingId = 2131297161;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = 2131297175;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = 2131297185;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            missingId = 2131297190;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) {
                break missing;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            this.bind = new KartenFragmentBinding(bioCard, bioIcon, bioLeft, chemLeft, mathLeft, physicsLeft,
                    chemCard, chemIcon, bioChart, chemChart, physicsChart, mathChart, lockedLayout, headerText,
                    mathCard, mathIcon, actionButton, physicsCard, physicsIcon);
            this.statsCircs = CollectionsKt.listOf(new FitChart[]{bioChart, chemChart, physicsChart, mathChart});
            this.statsPics = CollectionsKt.listOf(new ImageView[]{bioIcon, chemIcon, physicsIcon, mathIcon});
            this.leftTV = CollectionsKt.listOf(new TextView[]{bioLeft, chemLeft, physicsLeft, mathLeft});
            // Each subject card gets its own ClickDispatcher of kind 6, which receives the deck
            // title as its argument. The action button and the locked overlay use
            // ShareOrActionClickListener with kinds 0 and 1.
            bioCard.setOnClickListener(new ClickDispatcher(this, 6, "Biologie Karten"));
            chemCard.setOnClickListener(new ClickDispatcher(this, 6, "Chemie Karten"));
            physicsCard.setOnClickListener(new ClickDispatcher(this, 6, "Physik Karten"));
            mathCard.setOnClickListener(new ClickDispatcher(this, 6, "Mathe Karten"));
            actionButton.setOnClickListener(new ShareOrActionClickListener(this, 0));
            MedatViewModel medatViewModel = this.mMainViewModel;
            if (medatViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                throw null;
            }
            // For non-premium users the locked overlay is made visible and takes clicks. For
            // premium users its visibility is left as the layout defines it.
            if (!medatViewModel.repository.isPremium()) {
                KartenFragmentBinding kartenFragmentBinding = this.bind;
                if (kartenFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                kartenFragmentBinding.lockedLayout.setVisibility(View.VISIBLE);
                KartenFragmentBinding kartenFragmentBinding2 = this.bind;
                if (kartenFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                ((ConstraintLayout) kartenFragmentBinding2.lockedLayout).setOnClickListener(new ShareOrActionClickListener(this, 1));
            }
            // This is the first stats load, which is why onResume() skips its first call.
            refreshStats();
            return;
        }
        // Reached only through a break. getResourceName turns the failing ID into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Throws if it is called before onViewCreated has built the list. refreshStats calls it
     * several times for each subject.
     */
    public final List getStatsCircs() {
        List list = this.statsCircs;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statsCircs");
            throw null;
        }
        return list;
    }

    public final void refreshStats() {
        try {
            MedatViewModel medatViewModel = this.mMainViewModel;
            if (medatViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                throw null;
            }
            Repository repository = medatViewModel.repository;
            repository.getClass();
            // Each query runs on a new single-thread executor, and get() blocks the calling
            // lifecycle thread until the repository returns. The result of kind 0 is used below as
            // the per-subject percent list.
            Object percentsResult = Executors.newSingleThreadExecutor().submit(new DatabaseCallable(repository, 0)).get();
            Intrinsics.checkNotNullExpressionValue(percentsResult, "get(...)");
            List percents = (List) percentsResult;
            MedatViewModel medatViewModel2 = this.mMainViewModel;
            if (medatViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mMainViewModel");
                throw null;
            }
            Repository repository2 = medatViewModel2.repository;
            repository2.getClass();
            // The result of kind 11 is used as the per-subject count list, read by the same index
            // as the percentages.
            Object countsResult = Executors.newSingleThreadExecutor().submit(new DatabaseCallable(repository2, 11)).get();
            Intrinsics.checkNotNullExpressionValue(countsResult, "get(...)");
            List counts = (List) countsResult;
            // colors[0] and colors[1] fill full thirds, while colors[2] is used for the partial
            // remainder, for a third third and for the tint of a finished deck's icon.
            Integer[] colors = {ResourcesCompat.getColor(getResources(), 2131099700, null), ResourcesCompat.getColor(getResources(), 2131099699, null), ResourcesCompat.getColor(getResources(), 2131099698, null)};
            // Nothing is redrawn unless there is exactly one percentage per circle. An empty
            // result is skipped as well.
            if (percents.size() == getStatsCircs().size() && percents.size() > 0) {
                int size = getStatsCircs().size();
                int completed = 0;
                for (int index = 0; index < size; index++) {
                    ((FitChart) getStatsCircs().get(index)).setMinValue(0.0f);
                    ((FitChart) getStatsCircs().get(index)).setMaxValue(100.0f);
                    ArrayList<ChartSegment> segments = new ArrayList<>();
                    // Example: 70 gives fullThirds 2 and rest 4, so the segments are two thirds of
                    // 33.33 plus a segment of value 4. 50 gives 1 and 17, and 0 gives an empty
                    // segment list.
                    int fullThirds = ((Number) percents.get(index)).intValue() / 33;
                    int rest = ((Number) percents.get(index)).intValue() % 33;
                    // One colored third of the circle per full 33 percent
                    if (1 <= fullThirds) {
                        int third = 1;
                        while (true) {
                            // The color index drops by one unless there is a single third. One
                            // third uses colors[1]. Two use colors[0] then colors[1]. Three use
                            // colors[0], colors[1] and colors[2].
                            segments.add(new ChartSegment(colors[third - (fullThirds == 1 ? 0 : 1)].intValue(), 33.333332f));
                            if (third == fullThirds) {
                                break;
                            }
                            third++;
                        }
                    }
                    // The remainder is drawn only below 100. For example, 100 gives 3 thirds with
                    // rest 1, but only the three thirds are drawn.
                    if (rest > 0 && ((Number) percents.get(index)).intValue() < 100) {
                        segments.add(new ChartSegment(colors[2].intValue(), rest));
                    }
                    ((FitChart) getStatsCircs().get(index)).setValues(segments);
                    // A deck at 100 or more gets its icon tinted with colors[2] and adds to
                    // completed.
                    if (((Number) percents.get(index)).intValue() >= 100.0f) {
                        List pics = this.statsPics;
                        if (pics == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("statsPics");
                            throw null;
                        }
                        QuizHelpers.setImageTintCompat((ImageView) pics.get(index), ColorStateList.valueOf(colors[2]));
                        completed++;
                    }
                    List labels = this.leftTV;
                    if (labels == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("leftTV");
                        throw null;
                    }
                    TextView label = (TextView) labels.get(index);
                    int count = ((Number) counts.get(index)).intValue();
                    int percent = ((Number) percents.get(index)).intValue();
                    Context context = requireContext();
                    // Below 100 the label is a plural string chosen by count, filled with the
                    // count and stage + 1. For example, 50 percent gives stage 1, and 2 is shown.
                    int stage = percent / 33;
                    String string;
                    if (percent >= 100) {
                        string = context.getString(2131951757);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    } else {
                        string = context.getResources().getQuantityString(2131820545, count, Integer.valueOf(count), Integer.valueOf(stage + 1));
                        Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
                    }
                    label.setText(string);
                }
                // The header text changes only when every deck has reached 100 or more.
                if (completed > 0 && completed == percents.size()) {
                    KartenFragmentBinding kartenFragmentBinding = this.bind;
                    if (kartenFragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    ((TextView) kartenFragmentBinding.headerText).setText(getResources().getString(2131951653));
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from get() leave the method unwrapped. onResume swallows them,
            // but the first call from onViewCreated lets them propagate.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // mMainViewModel must be assigned here, because onViewCreated() and refreshStats() throw if it is
        // still null.
        this.mMainViewModel = (MedatViewModel) new ViewModelProvider(this).get(MedatViewModel.class);
        // attachToRoot is false, so the container only supplies layout params, and the fragment
        // manager adds the view itself.
        return layoutInflater.inflate(2131492934, viewGroup, false);
    }

    // Rethrows checked exceptions from Future.get() without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
