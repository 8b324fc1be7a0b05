/*
 * Runs one bookplus question screen backed by the shared BookPlusViewModel. onViewCreated reads
 * the quest title, picks a QuestionMode from the category named in its last part, and feeds the
 * view model's answer list to an OptionsAdapter shown in a RecyclerView. The mode also chooses the
 * instruction text; in SORT mode the answers are prefilled and the adapter gets an extra helper.
 * In endless mode the next button is relabelled or hidden according to the quest's solution flag.
 * navigateToNextScreen moves on through the activity's NavController, and onStop cancels the timer
 * when one is set.
 */
package com.dalvelix.medat2go;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.QuizHelpers;

import app.quiz2.LazyInitializer;

import app.quiz2.BookPlusViewModel;
import app.quiz2.OptionsAdapter;
import app.quiz2.BookPlusClickListener;
import app.quiz2.QuestionMode;

import androidx.viewbinding.ViewBindings;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import app.net.TaggedHolder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import ui.binding.BookPlusBinding;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.LazyKt;
import app.quiz2.OwnerCallback;

public final class BookPlusFragment extends Fragment {
    /**
     * Created once in onViewCreated after all required views are found. Every later read is
     * guarded by an uninitialized check that names "bind".
     */
    public BookPlusBinding binding;
    /**
     * Built in onViewCreated from the mode, start number and endless flag. That one instance then
     * receives the item action, the SORT-only helper and the answer list, and is attached to the
     * list view.
     */
    public OptionsAdapter adapter;
    /**
     * Only cancelled here. A cancelled java.util.Timer cannot schedule new tasks, so any later
     * scheduling needs a fresh Timer.
     */
    public Timer timer;
    public final Lazy viewModel$delegate;

    public BookPlusFragment() {
        // LazyInitializer runs on the first getValue; later calls return the same instance.
        this.viewModel$delegate = LazyKt.lazy(new LazyInitializer(3, this));
    }

    /**
     * onViewCreated calls this many times. Each call returns the one lazily created instance, so
     * the title, answers, start number and flags all come from the same view model.
     */
    public final BookPlusViewModel getViewModel() {
        return (BookPlusViewModel) this.viewModel$delegate.getValue();
    }

    public final void navigateToNextScreen() {
        // The nav host is looked up in the activity, not in this fragment's view. A missing id
        // throws NullPointerException in the check below, and findNavController throws
        // IllegalStateException when the view has no NavController.
        View hostView = requireActivity().findViewById(2131296394);
        Intrinsics.checkNotNullExpressionValue(hostView, "findViewById(...)");
        // Navigates to a fixed destination with no arguments and no navigation options.
        Navigation.findNavController(hostView).navigate(2131296322, null, null);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        // The super call comes before the timer is touched. The timer may be null if none was started.
        super.onStop();
        Timer timer = this.timer;
        if (timer != null) {
            // Timer.cancel lets a task that is already running finish, and calling it again on a
            // cancelled timer has no effect.
            timer.cancel();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The root must be a ConstraintLayout; any other root type throws ClassCastException
        // before any lookup.
        ConstraintLayout root = (ConstraintLayout) view;
        // Each required view is looked up in turn; the id of a missing one is reported below.
        int missingId = 2131296395;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296395);
        if (recyclerView != null) {
            missingId = 2131296397;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, 2131296397);
            if (headerText != null) {
                missingId = 2131296398;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131296398);
                if (subtitleText != null) {
                    missingId = 2131296504;
                    // This layout and the LinearLayout below must exist, but only their presence
                    // is checked; neither goes into the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296504) != null) {
                        missingId = 2131296760;
                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296760) != null) {
                            missingId = 2131296815;
                            TextView instructionText = (TextView) ViewBindings.findChildViewById(view, 2131296815);
                            if (instructionText != null) {
                                missingId = 2131296918;
                                ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296918);
                                if (closeButton != null) {
                                    missingId = 2131297118;
                                    Button nextButton = (Button) ViewBindings.findChildViewById(view, 2131297118);
                                    if (nextButton != null) {
                                        missingId = 2131297210;
                                        LinearLayout loadingRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131297210);
                                        if (loadingRow != null) {
                                            missingId = 2131297211;
                                            TextView loadingText = (TextView) ViewBindings.findChildViewById(view, 2131297211);
                                            if (loadingText != null) {
                                                // The binding keeps eight of the ten views checked
                                                // above. The uninitialized checks that follow cannot
                                                // fail in this method, since the field was just set.
                                                this.binding = new BookPlusBinding(recyclerView, headerText, subtitleText, instructionText, closeButton, nextButton, loadingRow, loadingText);
                                                List<String> title = getViewModel().getQuestInfo().getTitle();
                                                // first throws NoSuchElementException on an empty
                                                // non-null list, while a null list leaves the header
                                                // null. For a one-element list such as ["X"], header
                                                // and subtitle both show "X", because first and last
                                                // are the same entry.
                                                headerText.setText(title != null ? (String) CollectionsKt.first(title) : null);
                                                BookPlusBinding bookPlusBinding2 = this.binding;
                                                if (bookPlusBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                    throw null;
                                                }
                                                List<String> title2 = getViewModel().getQuestInfo().getTitle();
                                                String subtitle = title2 != null ? (String) CollectionsKt.last(title2) : null;
                                                ((TextView) bookPlusBinding2.subtitleText).setText(subtitle);
                                                List<String> title3 = getViewModel().getQuestInfo().getTitle();
                                                String lastTitle;
                                                String lowerCase;
                                                // Lowercasing uses Locale.ROOT so the keyword match
                                                // does not depend on the device language. When the
                                                // title or its last part is null, no keyword can
                                                // match and the mode falls to SINGLE.
                                                if (title3 != null && (lastTitle = (String) CollectionsKt.last(title3)) != null) {
                                                    lowerCase = lastTitle.toLowerCase(Locale.ROOT);
                                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                                } else {
                                                    lowerCase = "";
                                                }
                                                // The category in the last title part decides how answers are given.
                                                QuestionMode questionMode;
                                                String instruction;
                                                // The checks run in order and the first match wins.
                                                // For example, "Emotionen regulieren" becomes
                                                // "emotionen regulieren", which contains
                                                // "regulieren" and so gets SINGLEER. ignoreCase is
                                                // false, which is enough because the text is already
                                                // lowercase. SINGLE reuses the SINGLEER instruction
                                                // string.
                                                if (StringsKt.contains(lowerCase, "regulieren", false)) {
                                                    questionMode = QuestionMode.SINGLEER;
                                                    instruction = getString(2131951815);
                                                } else if (StringsKt.contains(lowerCase, "emotionen", false)) {
                                                    questionMode = QuestionMode.MULTI;
                                                    instruction = getString(2131951814);
                                                } else if (StringsKt.contains(lowerCase, "soziales", false)) {
                                                    instruction = getString(2131951816);
                                                    questionMode = QuestionMode.SORT;
                                                } else {
                                                    questionMode = QuestionMode.SINGLE;
                                                    instruction = getString(2131951815);
                                                }
                                                BookPlusBinding bookPlusBinding3 = this.binding;
                                                if (bookPlusBinding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                    throw null;
                                                }
                                                // The instruction goes through
                                                // QuizHelpers.parseBoldMarkers, and the returned
                                                // spannable, not the raw string, is displayed.
                                                SpannableStringBuilder instructions = QuizHelpers.parseBoldMarkers(instruction);
                                                ((TextView) bookPlusBinding3.instructionText).setText(instructions);
                                                Integer startnr = getViewModel().getQuestInfo().getStartnr();
                                                // A null start number defaults to 1 for the adapter.
                                                int startNumber = startnr != null ? startnr.intValue() : 1;
                                                boolean endless = getViewModel().isEndless();
                                                OptionsAdapter optionsAdapter = new OptionsAdapter(questionMode, startNumber, endless);
                                                this.adapter = optionsAdapter;
                                                // The item action is built from this fragment and
                                                // the mode chosen above, so it can only be set after
                                                // the mode is decided.
                                                optionsAdapter.itemAction = new TaggedHolder(this, 22, questionMode);
                                                if (questionMode == QuestionMode.SORT) {
                                                    // Every answer equal to "0" is replaced in the list
                                                    // getAnswers returned, and other entries are kept.
                                                    // The replacement is CHOICES_FIVE joined with no
                                                    // separator, prefix or postfix and no limit (-1), so
                                                    // "..." never appears; a list ["A", "B"] would give
                                                    // "AB". The list must allow set, or replaceAll
                                                    // throws UnsupportedOperationException.
                                                    Collections.replaceAll(getViewModel().getAnswers(), "0", CollectionsKt.joinToString(BookPlusViewModel.CHOICES_FIVE, "", "", "", -1, "...", null));
                                                    OptionsAdapter optionsAdapter2 = this.adapter;
                                                    if (optionsAdapter2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                        throw null;
                                                    }
                                                    // Only SORT-mode adapters get this helper.
                                                    optionsAdapter2.helper = new OwnerCallback(26, this);
                                                }
                                                OptionsAdapter optionsAdapter3 = this.adapter;
                                                if (optionsAdapter3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    throw null;
                                                }
                                                List answers = getViewModel().getAnswers();
                                                // The answer list is fetched again after the SORT
                                                // replacement and handed to the adapter's differ
                                                // before the adapter is attached.
                                                optionsAdapter3.differ.submitList(answers);
                                                BookPlusBinding bookPlusBinding4 = this.binding;
                                                if (bookPlusBinding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                    throw null;
                                                }
                                                OptionsAdapter optionsAdapter4 = this.adapter;
                                                if (optionsAdapter4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                                    throw null;
                                                }
                                                ((RecyclerView) bookPlusBinding4.optionsList).setAdapter(optionsAdapter4);
                                                BookPlusBinding bookPlusBinding5 = this.binding;
                                                if (bookPlusBinding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                    throw null;
                                                }
                                                requireContext();
                                                bookPlusBinding5.optionsList.setLayoutManager(new LinearLayoutManager(requireContext()));
                                                // Only endless mode changes the next button here. A
                                                // solution of exactly TRUE relabels it; null or
                                                // FALSE makes it INVISIBLE, which keeps its layout
                                                // space unlike GONE. Outside endless mode it keeps
                                                // its layout text and visibility.
                                                if (getViewModel().isEndless()) {
                                                    if (Intrinsics.areEqual(getViewModel().getQuestInfo().getSolution(), Boolean.TRUE)) {
                                                        BookPlusBinding bookPlusBinding6 = this.binding;
                                                        if (bookPlusBinding6 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                            throw null;
                                                        }
                                                        ((Button) bookPlusBinding6.nextButton).setText(getResources().getString(2131951725));
                                                    } else {
                                                        BookPlusBinding bookPlusBinding7 = this.binding;
                                                        if (bookPlusBinding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                            throw null;
                                                        }
                                                        bookPlusBinding7.nextButton.setVisibility(View.INVISIBLE);
                                                    }
                                                }
                                                BookPlusBinding bookPlusBinding8 = this.binding;
                                                if (bookPlusBinding8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                    throw null;
                                                }
                                                ((Button) bookPlusBinding8.nextButton).setOnClickListener(new BookPlusClickListener(this, 0));
                                                BookPlusBinding bookPlusBinding9 = this.binding;
                                                if (bookPlusBinding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                    throw null;
                                                }
                                                ((ImageButton) bookPlusBinding9.closeButton).setOnClickListener(new BookPlusClickListener(this, 1));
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
        // missingId still holds the id of the first view that was not found. The message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The colour is set on the activity's window from a colour resource, and nothing in this
        // class resets it when the fragment leaves.
        requireActivity().getWindow().setNavigationBarColor(ContextCompat.getColor(requireActivity(), 2131099721));
        // attachToRoot is false; the fragment framework attaches the returned view.
        return layoutInflater.inflate(2131492927, viewGroup, false);
    }
}
