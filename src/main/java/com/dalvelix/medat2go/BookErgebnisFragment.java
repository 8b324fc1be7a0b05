/*
 * Shows the result screen of a bookplus quest and uploads its answers through the shared
 * BookPlusViewModel. When the view is created, the upload starts first. The method then looks up
 * the required child views, fills a BookResultBinding with the result widgets, writes the two
 * title parts and wires the two buttons. The view model is reached only through a lazy delegate.
 * Its questId and answers must already be set before this view is created.
 */
package com.dalvelix.medat2go;

import ui.binding.BookResultBinding;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.quiz2.LazyInitializer;

import app.quiz2.ActionHandler;
import app.quiz2.BookResultClickListener;
import app.quiz2.ApiService;
import app.quiz2.QuestResultHandler;
import app.quiz2.BookPlusViewModel;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.quiz2.OwnerCallback;

public final class BookErgebnisFragment extends Fragment {
    /**
     * Set only at the end of onViewCreated, after every required view was found; if a lookup
     * fails, it keeps its previous value.
     */
    public BookResultBinding bind;
    /**
     * Kotlin Lazy returns the same instance on every getValue after the first, so submitAnswers
     * and onViewCreated work on one BookPlusViewModel.
     */
    public final Lazy viewModel$delegate;

    public BookErgebnisFragment() {
        // LazyInitializer runs on the first getValue, not here, so the view model is first
        // resolved when onViewCreated calls submitAnswers.
        this.viewModel$delegate = LazyKt.lazy(new LazyInitializer(1, this));
    }

    // Uploads the answers of the current quest.
    public final void submitAnswers() {
        BookPlusViewModel viewModel = (BookPlusViewModel) this.viewModel$delegate.getValue();
        // onResult is not run here. It is passed with the view model into QuestResultHandler,
        // which is in turn wrapped by the callback given to enqueue.
        ActionHandler onResult = new ActionHandler(0, this);
        String questId = viewModel.questId;
        // questId is a late-set property. If nothing stored it before this call, an
        // UninitializedPropertyAccessException naming questId is thrown and no request is built.
        if (questId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questId");
            throw null;
        }
        List answers = viewModel.getAnswers();
        QuestResultHandler resultHandler = new QuestResultHandler(viewModel, 0, onResult);
        // The answer list is checked only after getAnswers returned it; a null list throws
        // NullPointerException before the request exists.
        Intrinsics.checkNotNullParameter(answers, "answers");
        // The request carries ApiService.ACCESSCODE, the fixed "bookplus" tag, the quest id and
        // the answer list. submitAnswers does nothing with the outcome itself; the enqueued
        // callback handles it.
        viewModel.repository.apiService
                .submitAnswers(ApiService.ACCESSCODE, "bookplus", questId, answers)
                .enqueue(new OwnerCallback(29, resultHandler));
    }

    /**
     * submitAnswers runs before any view lookup, so the upload is already started even when a
     * required view is missing and this method then throws.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        submitAnswers();
        // Each required view is looked up in turn; the id of a missing one is reported below.
        int missingId = 2131296399;
        TextView percText = (TextView) ViewBindings.findChildViewById(view, 2131296399);
        if (percText != null) {
            missingId = 2131296400;
            TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131296400);
            if (countText != null) {
                missingId = 2131296401;
                TextView correctText = (TextView) ViewBindings.findChildViewById(view, 2131296401);
                if (correctText != null) {
                    missingId = 2131296402;
                    View firstButton = (Button) ViewBindings.findChildViewById(view, 2131296402);
                    if (firstButton != null) {
                        missingId = 2131296403;
                        TextView percCorrectText = (TextView) ViewBindings.findChildViewById(view, 2131296403);
                        if (percCorrectText != null) {
                            missingId = 2131296404;
                            View secondButton = (Button) ViewBindings.findChildViewById(view, 2131296404);
                            if (secondButton != null) {
                                missingId = 2131296405;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131296405);
                                if (titleText != null) {
                                    missingId = 2131296406;
                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131296406);
                                    if (subtitleText != null) {
                                        missingId = 2131296392;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296392);
                                        if (progressBar != null) {
                                            missingId = 2131296505;
                                            // This container, the two LinearLayouts and the two
                                            // TextViews after it must exist for the screen to
                                            // load, but only their presence is checked.
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296505) != null) {
                                                missingId = 2131296515;
                                                ConstraintLayout resultPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296515);
                                                if (resultPanel != null) {
                                                    missingId = 2131296761;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296761) != null) {
                                                        missingId = 2131296762;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296762) != null) {
                                                            missingId = 2131297162;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297162) != null) {
                                                                missingId = 2131297174;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297174) != null) {
                                                                    // The root view itself must be a ConstraintLayout;
                                                                    // any other root type throws ClassCastException
                                                                    // here.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    // Only five of the found views go into the binding,
                                                                    // with resultPanel stored as fadeContainer. The
                                                                    // title texts and buttons are set up directly below.
                                                                    BookResultBinding resultBinding = new BookResultBinding();
                                                                    resultBinding.percText = percText;
                                                                    resultBinding.countText = countText;
                                                                    resultBinding.correctText = correctText;
                                                                    resultBinding.percCorrectText = percCorrectText;
                                                                    resultBinding.progressBar = progressBar;
                                                                    resultBinding.fadeContainer = resultPanel;
                                                                    this.bind = resultBinding;
                                                                    Lazy viewModel$delegate = this.viewModel$delegate;
                                                                    // A non-null title list needs at least two entries:
                                                                    // get(0) fills the title and get(1) the subtitle.
                                                                    // For example, ["A", "B"] gives "A" and "B", while a
                                                                    // one-element list throws IndexOutOfBoundsException.
                                                                    // A null list sets both texts to null.
                                                                    List<String> title = ((BookPlusViewModel) viewModel$delegate.getValue()).getQuestInfo().getTitle();
                                                                    titleText.setText(title != null ? title.get(0) : null);
                                                                    List<String> title2 = ((BookPlusViewModel) viewModel$delegate.getValue()).getQuestInfo().getTitle();
                                                                    subtitleText.setText(title2 != null ? title2.get(1) : null);
                                                                    // Each button gets its own BookResultClickListener,
                                                                    // the second button created with 0 and the first
                                                                    // with 1.
                                                                    secondButton.setOnClickListener(new BookResultClickListener(this, 0));
                                                                    firstButton.setOnClickListener(new BookResultClickListener(this, 1));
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
        // missingId still holds the id of the first view that was not found. getResourceName turns it
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The colour is set on the host activity's window, so it affects the whole activity.
        // Nothing in this class sets it back when the fragment leaves.
        requireActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(requireActivity(), 2131099716));
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(2131492925, viewGroup, false);
    }
}
