package com.dalvelix.medat2go;

import androidx.work.WorkManager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import click.ButtonClickListener;

import app.quiz2.MedatViewModel;
import app.quiz2.ObserverDispatch;
import app.quiz2.ProductQuery;
import app.quiz2.WorkObserver;

import androidx.lifecycle.ViewModelProvider;

/**
 * Saves the window bar colors when the view is created and restores them in onPause(). The fab is hidden
 * in onStart() and shown again in onStop().
 */
public class PremiumFragment extends Fragment {
    public MedatViewModel viewModel;
    public ConstraintLayout headerLayout;
    public ConstraintLayout footerLayout;
    public ImageView firstIcon;
    public ImageView secondIcon;
    public LinearLayout buyButton;
    public TextView titleView;
    public ProgressBar progressBar;
    /** The offer's pages, hidden with the buy button while the billing flow runs (ClickDispatcher kind 7). */
    public View pages;
    public int savedNavBarColor;
    public int savedStatusBarColor;

    @Override
    public final void onPause() {
        super.onPause();
        // Restore the bar colors saved in onCreateView()
        requireActivity().getWindow().setNavigationBarColor(this.savedNavBarColor);
        requireActivity().getWindow().setStatusBarColor(this.savedStatusBarColor);
    }

    @Override
    public final void onStart() {
        // The fab stays hidden until onStop() makes it visible again.
        requireActivity().findViewById(R.id.fab).setVisibility(View.GONE);
        // Use the primary color for the navigation bar
        requireActivity().getWindow().setNavigationBarColor(getResources().getColor(R.color.tw__color_primary));
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        requireActivity().findViewById(R.id.fab).setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.activity_premium, viewGroup, false);
        this.viewModel = (MedatViewModel) new ViewModelProvider(requireActivity()).get(MedatViewModel.class);
        // Save the current bar colors to restore them in onPause()
        this.savedNavBarColor = requireActivity().getWindow().getNavigationBarColor();
        this.savedStatusBarColor = requireActivity().getWindow().getStatusBarColor();

        this.buyButton = view.findViewById(R.id.newsletter_ll);
        this.headerLayout = view.findViewById(R.id.header_layout);
        this.firstIcon = view.findViewById(R.id.image_icon_first);
        this.secondIcon = view.findViewById(R.id.image_icon_second);
        this.titleView = view.findViewById(R.id.title_text);
        this.progressBar = view.findViewById(R.id.activity_my_progress);

        this.footerLayout = view.findViewById(R.id.footer_layout);
        this.pages = view.findViewById(R.id.premium_pages);

        MedatViewModel medatViewModel = this.viewModel;
        ProductQuery productQuery = new ProductQuery(medatViewModel, 1);
        // The product query runs on the view model's executor. Its result arrives through the
        // catalogResult observer below.
        medatViewModel.billingHelper.start(productQuery);
        this.viewModel.catalogResult.observe(getViewLifecycleOwner(), new ObserverDispatch(1, this));

        this.buyButton.setOnClickListener(new ButtonClickListener(2, this));
        // The work name "PremiumWorker" must match the name the work is enqueued under, or this
        // observer never fires.
        WorkManager.getInstance(requireActivity()).getWorkInfosByTagLiveData("PremiumWorker").observe(getViewLifecycleOwner(), new WorkObserver(1, this));
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
