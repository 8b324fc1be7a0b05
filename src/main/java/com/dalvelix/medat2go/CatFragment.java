/*
 * Lists the categories of one subject passed in the "fach" argument. onCreate stores the subject
 * and onCreateView obtains a MedatViewModel scoped to this fragment. onViewCreated shows the
 * subject as a heading and attaches a lazily created CatAdapter with a resolver callback. Each
 * resume after the first asks the view model for the subject's items again and pushes them into
 * that same adapter.
 */
package com.dalvelix.medat2go;

import app.quiz2.OwnerCallback;

import kotlin.jvm.internal.Intrinsics;


import app.quiz2.LazyInitializer;

import app.quiz2.CatAdapter;
import app.quiz2.MedatViewModel;

import androidx.viewbinding.ViewBindings;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CatFragment extends Fragment {
    /**
     * LazyInitializer runs on the first getValue, in onViewCreated; onResume then gets the same
     * CatAdapter instance.
     */
    public final Lazy adapter$delegate;
    /**
     * Set on the first resume and never cleared in this class. Every later resume, including one
     * after the view is recreated, reloads the items.
     */
    public boolean hasResumed;
    public MedatViewModel mainViewModel;
    /**
     * Set only when the arguments hold a non-null "fach". Otherwise it stays null, and
     * onViewCreated and onResume throw UninitializedPropertyAccessException naming "fach".
     */
    public String subject;

    public CatFragment() {
        this.adapter$delegate = LazyKt.lazy(new LazyInitializer(4, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // The first resume follows view creation; later ones reload the categories.
        if (this.hasResumed) {
            // Uses the same adapter instance that onViewCreated attached, so the reloaded items show in the
            // visible list.
            CatAdapter adapter = (CatAdapter) this.adapter$delegate.getValue();
            MedatViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            String subject = this.subject;
            if (subject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fach");
                throw null;
            }
            // The freshly loaded list replaces adapter.cats as a whole before refresh is called.
            List items = mainViewModel.loadItemsForSubject(subject);
            adapter.cats = items;
            adapter.refresh();
        } else {
            this.hasResumed = true;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        String fach = arguments != null ? arguments.getString("fach") : null;
        // A missing or null "fach" leaves the field as it was.
        if (fach != null) {
            this.subject = fach;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view model is scoped to this fragment. It is set here, before any view exists, so
        // onViewCreated and onResume can rely on it.
        this.mainViewModel = (MedatViewModel) new ViewModelProvider(this).get(MedatViewModel.class);
        return layoutInflater.inflate(2131492928, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each required view is looked up in turn; the id of a missing one is reported below.
        int missingId = 2131296454;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296454);
        if (recyclerView != null) {
            missingId = 2131296503;
            // This layout, the LinearLayout and the last TextView must exist, but only their
            // presence is checked.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296503) != null) {
                missingId = 2131296654;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296654);
                if (textView != null) {
                    missingId = 2131296760;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131296760) != null) {
                        missingId = 2131296921;
                        View imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296921);
                        if (imageButton != null) {
                            missingId = 2131297115;
                            if (((TextView) ViewBindings.findChildViewById(view, 2131297115)) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                String subject = this.subject;
                                if (subject == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("fach");
                                    throw null;
                                }
                                textView.setText(subject);
                                // The back button gets a BackClickListener built with 5 and this
                                // fragment.
                                imageButton.setOnClickListener(new BackClickListener(5, this));
                                Lazy adapter$delegate = this.adapter$delegate;
                                recyclerView.setAdapter((CatAdapter) adapter$delegate.getValue());
                                recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                                // setHasFixedSize(true) tells RecyclerView that changes in adapter
                                // content do not change its own size, so item updates do not
                                // relayout the list view itself.
                                recyclerView.setHasFixedSize(true);
                                ((CatAdapter) adapter$delegate.getValue()).resolver = new OwnerCallback(27, this);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the first view that was not found. The message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
