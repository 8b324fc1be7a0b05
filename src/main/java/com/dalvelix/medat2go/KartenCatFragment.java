/*
 * Shows a subject's card categories in a horizontal list and, in a second list, the items of the
 * selected category filtered by a search field. The calls must come in lifecycle order: onCreate
 * takes the subject from the "fach" argument, onCreateView obtains the view model, and
 * onViewCreated binds the views, picks a starting category, builds both adapters and wires the
 * scroll, button and search listeners. refreshCategories reloads the category list through
 * slushController, and applySearchQuery refills the item list through the lazily built adapter.
 * Each method checks the shared fields it needs and throws, naming the first one unset.
 */
package com.dalvelix.medat2go;

import slush.singletype.SingleTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.quiz2.CatItemBinder;
import app.quiz2.CatButtonClickListener;
import app.quiz2.CatLayoutChangeListener;
import app.quiz2.CatScrollListener;
import app.quiz2.CatFragmentRef;
import app.quiz2.QuestionAdapter;
import app.quiz2.CenterSnapHelper;
import app.quiz2.MedatViewModel;

import slush.AdapterItemListEditor;
import slush.listeners.LambdaListener;

import slush.singletype.SingleTypeList;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Lazy;

import slush.AdapterAppliedResult;
import ui.binding.KartenCatBinding;
import kotlin.LazyKt;

public final class KartenCatFragment extends Fragment {
    /**
     * When set, onResume re-applies the current search text before refreshing the categories.
     */
    public boolean searchOnResume;
    /**
     * Taken from the "fach" argument in onCreate. Every method below throws for "fach" while it is
     * null.
     */
    public String subject;
    /**
     * The category whose items the search list shows. In this class only onViewCreated assigns it.
     */
    public String category;
    /**
     * Set in onCreateView. It is scoped to this fragment, so it is not the activity's instance.
     */
    public MedatViewModel mainViewModel;
    /**
     * Holds six of the looked-up views. It is assigned only after every lookup in onViewCreated
     * succeeds.
     */
    public KartenCatBinding bind;
    /**
     * Wraps the category adapter so that refreshCategories can reach it. It stays null until
     * onViewCreated runs.
     */
    public AdapterAppliedResult slushController;
    /**
     * Built once on first access and shared by onViewCreated and applySearchQuery, so the list being searched
     * is the one being displayed.
     */
    public final Lazy cardAdapterLazy = LazyKt.lazy(new CardAdapterFactory(0));

    @Override
    public final void onResume() {
        super.onResume();
        if (this.searchOnResume) {
            KartenCatBinding viewBinding = this.bind;
            if (viewBinding != null) {
                applySearchQuery(((SearchView) viewBinding.searchView).getQuery().toString());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                throw null;
            }
        }
        // Failures are swallowed. For example, if onViewCreated has not yet set slushController,
        // refreshCategories throws and onResume just continues.
        try {
            refreshCategories();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MedatViewModel medatViewModel = this.mainViewModel;
        String message = null;
        if (medatViewModel != null) {
            String subject = this.subject;
            if (subject != null) {
                // The same loading call that refreshCategories makes. Here it runs once, and the
                // result is shared by the binders, the list model and the scroll and layout
                // listeners.
                List categories = medatViewModel.loadItemsForSubject(subject);
                // Starts on the second item, so the list needs at least two entries; with one or
                // none, get(1) throws IndexOutOfBoundsException. For three categories, the one at
                // index 1 is chosen.
                this.category = ((Cat) categories.get(1)).getCat();
                // Each view lookup first stores its id in missingId, so a missing view names that resource
                // in the exception below.
                int missingId = 2131296432;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296432);
                if (recyclerView != null) {
                    missingId = 2131296507;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296507);
                    if (constraintLayout != null) {
                        missingId = 2131296653;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296653);
                        if (textView != null) {
                            missingId = 2131296735;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131296735);
                            if (recyclerView2 != null) {
                                missingId = 2131296764;
                                LinearLayout searchRow = (LinearLayout) ViewBindings.findChildViewById(view, 2131296764);
                                if (searchRow != null) {
                                    missingId = 2131296920;
                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296920);
                                    if (imageButton != null) {
                                        missingId = 2131297042;
                                        SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, 2131297042);
                                        if (searchView != null) {
                                            missingId = 2131297115;
                                            TextView hintView = (TextView) ViewBindings.findChildViewById(view, 2131297115);
                                            if (hintView != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                // The constraint layout and the search row are
                                                // checked only for presence. The binding keeps the
                                                // other six views.
                                                KartenCatBinding viewProvider = new KartenCatBinding(recyclerView, textView, recyclerView2, imageButton, searchView, hintView);
                                                this.bind = viewProvider;
                                                String title = this.subject;
                                                if (title != null) {
                                                    textView.setText(title);
                                                    // The result is unused, but the call throws
                                                    // IllegalStateException if the fragment is not
                                                    // attached to a context.
                                                    requireContext();
                                                    // A horizontal layout manager that sizes each
                                                    // category card to three quarters of the list width.
                                                    KartenCatFragment$onViewCreated$1$lm$1 layoutManager = new KartenCatFragment$onViewCreated$1$lm$1(this);
                                                    // The two binders take the same arguments in
                                                    // opposite order. Each is wrapped as a listener for
                                                    // the category adapter.
                                                    CatItemBinder catItemBinder = new CatItemBinder(categories, this);
                                                    LambdaListener slushSource = new LambdaListener(catItemBinder);
                                                    CatItemBinder catItemBinder2 = new CatItemBinder(this, categories);
                                                    LambdaListener slushSource2 = new LambdaListener(catItemBinder2);
                                                    // Wraps the same list. refreshCategories later swaps
                                                    // in a freshly loaded one.
                                                    SingleTypeList.NormalList cardItems = new SingleTypeList.NormalList(categories);
                                                    recyclerView2.setLayoutManager(layoutManager);
                                                    Context context = recyclerView2.getContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
                                                    // One item type, inflated from a single layout
                                                    // resource, with both binder listeners.
                                                    SingleTypeAdapter cardAdapter = new SingleTypeAdapter(context, 2131492904, slushSource, slushSource2, cardItems);
                                                    recyclerView2.setAdapter(cardAdapter);
                                                    this.slushController = new AdapterAppliedResult(cardAdapter);
                                                    // Posted so that it runs after onViewCreated
                                                    // returns, on a later pass of the main loop.
                                                    recyclerView2.post(new LayoutRunnable(viewProvider, this, layoutManager, 2));
                                                    KartenCatBinding viewBinding = this.bind;
                                                    if (viewBinding != null) {
                                                        // Scheduled 500 ms out, so it runs after the
                                                        // runnable posted just above.
                                                        viewBinding.catsRecycler.postDelayed(new SmoothScrollRunnable(5, this), 500L);

                                                        recyclerView2.addOnScrollListener(new CatScrollListener(viewProvider, layoutManager, categories, this));
                                                        Context snapContext = getContext();
                                                        new CenterSnapHelper(snapContext).attachToRecyclerView(recyclerView2);

                                                        imageButton.setOnClickListener(new CatButtonClickListener(this, 0));
                                                        // The vertical item list uses the lazily built
                                                        // adapter, and this first access creates it.
                                                        recyclerView.setAdapter((QuestionAdapter) this.cardAdapterLazy.getValue());
                                                        QuestionAdapter questionAdapter = (QuestionAdapter) this.cardAdapterLazy.getValue();
                                                        MedatViewModel medatViewModel2 = this.mainViewModel;
                                                        if (medatViewModel2 != null) {
                                                            String currentSubject = this.subject;
                                                            if (currentSubject != null) {
                                                                String category = this.category;
                                                                if (category != null) {
                                                                    // The first fill uses an empty query, through the
                                                                    // same searchItems call that applySearchQuery later
                                                                    // makes with the user's text.
                                                                    List search = medatViewModel2.searchItems(currentSubject, category, "");
                                                                    questionAdapter.differ.submitList(search);
                                                                    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                                                                    // Item changes do not alter the list's own size, so
                                                                    // RecyclerView can skip laying out its parent again.
                                                                    recyclerView.setHasFixedSize(true);
                                                                    // Allowed here because slushController was set
                                                                    // above. Called before that, it would throw for
                                                                    // "slush".
                                                                    refreshCategories();
                                                                    ((QuestionAdapter) this.cardAdapterLazy.getValue()).listener = new CatFragmentRef(this);
                                                                    KartenCatBinding viewBinding2 = this.bind;
                                                                    if (viewBinding2 != null) {
                                                                        ((SearchView) viewBinding2.searchView).addOnLayoutChangeListener(new CatLayoutChangeListener(this, categories));
                                                                        KartenCatBinding viewBinding3 = this.bind;
                                                                        if (viewBinding3 != null) {
                                                                            // The close button inside the SearchView. If it is
                                                                            // missing, the not-null check throws.
                                                                            View closeButton = ((SearchView) viewBinding3.searchView).findViewById(2131297046);
                                                                            Intrinsics.checkNotNullExpressionValue(closeButton, "findViewById(...)");
                                                                            closeButton.setOnClickListener(new CatButtonClickListener(this, 1));
                                                                            KartenCatBinding viewBinding4 = this.bind;
                                                                            if (viewBinding4 != null) {
                                                                                ((SearchView) viewBinding4.searchView).setOnQueryTextListener(new CatFragmentRef(this));
                                                                                // The normal exit. Every other path through this
                                                                                // method throws.
                                                                                return;
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("cat");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("fach");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("fach");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null. missingId still holds that
                // lookup's id.
                message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            // subject is unset because no "fach" argument was given.
            Intrinsics.throwUninitializedPropertyAccessException("fach");
            throw null;
        }
        // Reached when onCreateView has not set mainViewModel.
        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        throw null;
    }

    /**
     * Requires slushController (set in onViewCreated), mainViewModel and subject, and throws if any is unset.
     * The adapter is reset and then given a fresh category list. A null items list is left
     * untouched.
     */
    public final void refreshCategories() {
        AdapterAppliedResult taggedHolder = this.slushController;
        if (taggedHolder != null) {
            // Forcing the lazy yields the editor that wraps the category adapter set up in
            // onViewCreated.
            Object value = ((Lazy) taggedHolder.itemListEditor).getValue();
            MedatViewModel medatViewModel = this.mainViewModel;
            if (medatViewModel != null) {
                String subject = this.subject;
                if (subject != null) {
                    // Loaded fresh on each call, so changes made since onViewCreated show up.
                    List categories = medatViewModel.loadItemsForSubject(subject);
                    SingleTypeAdapter cardAdapter = (SingleTypeAdapter) ((AdapterItemListEditor) value).adapter;
                    // The rebind this requests happens on a later layout pass, by which time the
                    // items below have been swapped in.
                    cardAdapter.notifyDataSetChanged();
                    SingleTypeList.NormalList cardItems = cardAdapter.singleTypeList;
                    if (cardItems instanceof SingleTypeList.NormalList) {
                        // Replaces only the list reference. The list handed to the listeners in
                        // onViewCreated is not changed.
                        cardItems.items = categories;
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("fach");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("slush");
        throw null;
    }

    /**
     * Requires category, which only onViewCreated sets, so calling this before it throws for "cat".
     */
    public final void applySearchQuery(String query) {
        // A null query throws here, before any lookup.
        Intrinsics.checkNotNullParameter(query, "query");
        QuestionAdapter questionAdapter = (QuestionAdapter) this.cardAdapterLazy.getValue();
        MedatViewModel medatViewModel = this.mainViewModel;
        if (medatViewModel != null) {
            String subject = this.subject;
            if (subject != null) {
                String category = this.category;
                if (category != null) {
                    // Searches the current subject and category. submitList hands the result to
                    // the adapter's differ, which replaces the items shown.
                    List searchItems = medatViewModel.searchItems(subject, category, query);
                    questionAdapter.differ.submitList(searchItems);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cat");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("fach");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String subject;
        super.onCreate(bundle);
        // Without arguments, or without "fach" in them, subject stays unset and onViewCreated
        // later throws for "fach".
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            subject = arguments.getString("fach");
        } else {
            subject = null;
        }
        if (subject != null) {
            this.subject = subject;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Obtained before the layout is inflated, so that onViewCreated can use it.
        this.mainViewModel = new ViewModelProvider(this).get(MedatViewModel.class);
        // Not attached to the container; the fragment manager adds the returned view itself.
        return layoutInflater.inflate(2131492929, viewGroup, false);
    }
}
