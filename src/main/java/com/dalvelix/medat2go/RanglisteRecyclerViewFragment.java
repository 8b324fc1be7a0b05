/*
 * Shows a ranking list in a RecyclerView, plus the user's own rank and high scores, for the list
 * type passed in the "welche" argument. onCreate reads that type. onCreateView sets up the list
 * and a RankAdapter built with the stored user name. It then starts both loads on the view model
 * and attaches RankingObserver instances, which receive the adapter, the swipe layout and the rank
 * and high-score views. The view model comes through a lazy delegate created in the constructor.
 */
package com.dalvelix.medat2go;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.quiz2.LazyInitializer;

import app.quiz2.WidgetEventListener;
import app.quiz2.MedatViewModel;
import app.quiz2.MonthHeaderTarget;
import app.quiz2.RankAdapter;
import app.quiz2.RankingObserver;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class RanglisteRecyclerViewFragment extends Fragment {
    /**
     * Kotlin's lazy runs its initializer at most once, on the first getValue call, and returns the
     * same view model after that.
     */
    public final Lazy viewModel;
    /**
     * Stays 0 when the fragment has no arguments. The value decides which list RankAdapter is
     * built for.
     */
    public int listType;
    public int selectedIndex;

    public final MedatViewModel getViewModel() {
        return (MedatViewModel)this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
            }
            // getInt returns 0 when the "welche" key is absent, so such a fragment behaves like
            // list type 0.
            this.listType = arguments.getInt("welche");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_rangliste_recyclerview, viewGroup, false);
        View list = view.findViewById(R.id.list);
        Intrinsics.checkNotNullExpressionValue(list, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) list;
        requireActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);
        ContextCompat.getColor(requireContext(), R.color.redA);

        Resources resources = getResources();

        ResourcesCompat.getDrawable(resources, R.drawable.redaknopf, null);

        int type = this.listType;
        if (type == 1) {
            ContextCompat.getColor(requireContext(), R.color.greenA);
            ResourcesCompat.getDrawable(getResources(), R.drawable.greenaknopf, null);
        } else if (type == 2) {
            ContextCompat.getColor(requireContext(), R.color.blueA);
            ResourcesCompat.getDrawable(getResources(), R.drawable.blueaknopf, null);
        }

        int listType = this.listType;
        String username = getViewModel().repository.getUserName();
        RankAdapter rankAdapter = new RankAdapter(username, listType);
        recyclerView.setAdapter(rankAdapter);

        View swipeRefresh = view.findViewById(R.id.fragment_rang_swiperefresh);
        Intrinsics.checkNotNullExpressionValue(swipeRefresh, "findViewById(...)");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) swipeRefresh;

        // These five lookups are not checked for null. Each view is passed to the observers below
        // exactly as it was found.
        LinearLayout rankLayout = (LinearLayout) view.findViewById(R.id.fragment_rang_ll);
        LinearLayout myHighscoresLayout = (LinearLayout) view.findViewById(R.id.fragment_rang_meinehw_ll);
        TextView rankText = (TextView) view.findViewById(R.id.fragment_rang_rang_tv);
        TextView showMyHighscoresText = (TextView) view.findViewById(R.id.fragment_rang_meinehw_show_tv);
        TextView myHighscoresText = (TextView) view.findViewById(R.id.fragment_rang_meinehw_tv);

        // Both fetches start before their observers attach. The results reach the UI only through
        // gethsResult and myHighscoresResult.
        getViewModel().loadGeths();
        getViewModel().gethsResult.observe(getViewLifecycleOwner(), new RankingObserver(swipeRefreshLayout, this, rankLayout, rankText, rankAdapter));

        getViewModel().loadMyHighscores();
        getViewModel().myHighscoresResult.observe(getViewLifecycleOwner(), new RankingObserver(myHighscoresLayout, showMyHighscoresText, this, rankText, myHighscoresText));

        // The same myHighscoresLayout given to the second observer also goes to the adapter's
        // listener, so both can act on that layout.
        rankAdapter.listener = new MonthHeaderTarget(this, rankAdapter, myHighscoresLayout);
        // A swipe runs WidgetEventListener, which is given the layout so it can act on the refresh
        // indicator.
        swipeRefreshLayout.setOnRefreshListener(new WidgetEventListener(this, 1, swipeRefreshLayout));
        return view;
    }

    /**
     * Only the lazy delegate is created here. The view model itself is looked up when getViewModel
     * first runs, which is in onCreateView.
     */
    public RanglisteRecyclerViewFragment() {
        LazyInitializer viewModelInitializer = new LazyInitializer(6, this);
        this.viewModel = LazyKt.lazy(viewModelInitializer);
    }
}
