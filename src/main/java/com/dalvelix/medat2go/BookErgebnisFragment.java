package com.dalvelix.medat2go;

import app.binding.ResultBinding;

import androidx.core.content.ContextCompat;

import app.cards.CardFace;

import kotlin.jvm.internal.Intrinsics;

import app.sequence.SequenceSource;

import app.quiz2.ActionHandler;
import app.quiz2.BookResultClickListener;
import app.quiz2.ApiService;
import app.quiz2.QuestResultHandler;
import app.quiz2.QuizViewModel;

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

/**
 * Result screen of a book quest. It sends the answers as soon as its view is created, then fills
 * in the result views and the two title parts.
 */
public final class BookErgebnisFragment extends Fragment {
    public ResultBinding bind;
    public final Lazy viewModel$delegate;

    public BookErgebnisFragment() {
        // The view model comes from the lazy delegate on first getValue(), not at construction.
        // Every later call returns that same instance.
        this.viewModel$delegate = LazyKt.lazy(new SequenceSource(1, this));
    }

    // Uploads the answers of the current quest.
    public final void submitAnswers() {
        QuizViewModel viewModel = (QuizViewModel) this.viewModel$delegate.getValue();
        ActionHandler onResult = new ActionHandler(0, this);
        String questId = viewModel.questId;
        // questId must be set before this runs. A null id throws here, and no request is built.
        if (questId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questId");
            throw null;
        }
        List answers = viewModel.getAnswers();
        QuestResultHandler resultHandler = new QuestResultHandler(viewModel, 0, onResult);
        CardFace cardFace = viewModel.repository;
        // answers is checked only after questId, so a missing id is reported first.
        Intrinsics.checkNotNullParameter(answers, "answers");
        ((ApiService) cardFace.api)
                .submitAnswers(ApiService.ACCESSCODE, "bookplus", questId, answers)
                .enqueue(new OwnerCallback(29, resultHandler));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The upload starts before any view is checked. If a required view is missing, the answers
        // have already been sent when this method throws below.
        submitAnswers();
        // Each required view is looked up in turn; the id of a missing one is reported below.
        int i3 = 2131296399;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131296399);
        if (firstText != null) {
            i3 = 2131296400;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131296400);
            if (secondText != null) {
                i3 = 2131296401;
                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131296401);
                if (thirdText != null) {
                    i3 = 2131296402;
                    View firstButton = (Button) ViewBindings.findChildViewById(view, 2131296402);
                    if (firstButton != null) {
                        i3 = 2131296403;
                        TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131296403);
                        if (fourthText != null) {
                            i3 = 2131296404;
                            View secondButton = (Button) ViewBindings.findChildViewById(view, 2131296404);
                            if (secondButton != null) {
                                i3 = 2131296405;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131296405);
                                if (textView7 != null) {
                                    i3 = 2131296406;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131296406);
                                    if (textView8 != null) {
                                        i3 = 2131296392;
                                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, 2131296392);
                                        if (progressBar2 != null) {
                                            i3 = 2131296505;
                                            // This layout and the ones checked below are only
                                            // tested for presence. They are not kept.
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296505) != null) {
                                                i3 = 2131296515;
                                                ConstraintLayout resultPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296515);
                                                if (resultPanel != null) {
                                                    i3 = 2131296761;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296761) != null) {
                                                        i3 = 2131296762;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296762) != null) {
                                                            i3 = 2131297162;
                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131297162) != null) {
                                                                i3 = 2131297174;
                                                                if ((TextView) ViewBindings.findChildViewById(view, 2131297174) != null) {
                                                                    // The layout root must be a ConstraintLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    // Only the views read after this method go into the
                                                                    // binding. The title texts and buttons are used only
                                                                    // here.
                                                                    ResultBinding resultBinding = new ResultBinding();
                                                                    resultBinding.percText = firstText;
                                                                    resultBinding.countText = secondText;
                                                                    resultBinding.correctText = thirdText;
                                                                    resultBinding.percCorrectText = fourthText;
                                                                    resultBinding.progressBar = progressBar2;
                                                                    resultBinding.fadeContainer = resultPanel;
                                                                    this.bind = resultBinding;
                                                                    Lazy viewModel$delegate = this.viewModel$delegate;
                                                                    List<String> title = ((QuizViewModel) viewModel$delegate.getValue()).getQuestInfo().getTitle();
                                                                    // The title needs at least two parts, because
                                                                    // indexes 0 and 1 are read. A shorter list throws
                                                                    // IndexOutOfBoundsException, and a null list leaves
                                                                    // both texts empty.
                                                                    textView7.setText(title != null ? (String) title.get(0) : null);
                                                                    List<String> title2 = ((QuizViewModel) viewModel$delegate.getValue()).getQuestInfo().getTitle();
                                                                    textView8.setText(title2 != null ? (String) title2.get(1) : null);
                                                                    // The int passed to BookResultClickListener picks
                                                                    // the action: 0 for secondButton, 1 for firstButton.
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
        // i3 still holds the id of the first view that was not found. getResourceName turns it
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i3)));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The navigation bar colour is set before inflating, so it changes even if inflation later
        // fails.
        requireActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(requireActivity(), 2131099716));
        // attachToRoot is false. The returned view is added to viewGroup by the caller, not here.
        return layoutInflater.inflate(2131492925, viewGroup, false);
    }
}
