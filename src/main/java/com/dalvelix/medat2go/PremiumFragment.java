package com.dalvelix.medat2go;

import I0.n_2;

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

import app.net.c;

/**
 * Saves the window bar colors when the view is created and restores them in E(). The fab is hidden
 * in H() and shown again in I().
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
    public int savedNavBarColor;
    public int savedStatusBarColor;

    @Override
    public final void E() {
        H = true;
        // Restore the bar colors saved in y()
        M().getWindow().setNavigationBarColor(this.savedNavBarColor);
        M().getWindow().setStatusBarColor(this.savedStatusBarColor);
    }

    @Override
    public final void H() {
        // The fab stays hidden until I() makes it visible again.
        M().findViewById(R.id.fab).setVisibility(View.GONE);
        // Use the primary color for the navigation bar
        M().getWindow().setNavigationBarColor(m().getColor(R.color.tw__color_primary));
        H = true;
    }

    @Override
    public final void I() {
        H = true;
        M().findViewById(R.id.fab).setVisibility(View.VISIBLE);
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.activity_premium, viewGroup, false);
        this.viewModel = (MedatViewModel) new c(M()).s(MedatViewModel.class);
        // Save the current bar colors to restore them in E()
        this.savedNavBarColor = M().getWindow().getNavigationBarColor();
        this.savedStatusBarColor = M().getWindow().getStatusBarColor();

        this.buyButton = inflate.findViewById(R.id.newsletter_ll);
        this.headerLayout = inflate.findViewById(R.id.header_layout);
        this.firstIcon = inflate.findViewById(R.id.image_icon_first);
        this.secondIcon = inflate.findViewById(R.id.image_icon_second);
        this.titleView = inflate.findViewById(R.id.title_text);
        this.progressBar = inflate.findViewById(R.id.activity_my_progress);

        this.footerLayout = inflate.findViewById(R.id.footer_layout);

        MedatViewModel medatViewModel = this.viewModel;
        ProductQuery productQuery = new ProductQuery(medatViewModel, 1);
        // The product query runs on the view model's executor. Its result arrives through the
        // catalogResult observer below.
        medatViewModel.billingHelper.start(productQuery);
        this.viewModel.catalogResult.e(o(), new ObserverDispatch(1, this));

        this.buyButton.setOnClickListener(new ButtonClickListener(2, this));
        // The work name "PremiumWorker" must match the name the work is enqueued under, or this
        // observer never fires.
        n_2.h0(M()).i0("PremiumWorker").e(o(), new WorkObserver(1, this));
        return inflate;
    }

    @Override
    public final void z() {
        H = true;
    }

}
