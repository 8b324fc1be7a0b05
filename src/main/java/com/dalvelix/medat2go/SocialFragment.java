/*
 * Shows a screen of six clickable cards, each wired to a string read from the view model's
 * repository preferences. onCreate obtains a MedatViewModel scoped to this fragment, and
 * onCreateView only inflates. onViewCreated then confirms that each required child view exists and
 * attaches a ClickDispatcher to each card. A missing view ends setup with a NullPointerException
 * naming that view's resource.
 */
package com.dalvelix.medat2go;

import app.quiz2.ClickDispatcher;
import app.quiz2.MedatViewModel;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;

public final class SocialFragment extends Fragment {

    public MedatViewModel mainViewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout, with attachToRoot false so the fragment manager attaches it.
        // All wiring waits for onViewCreated, which gets this same view.
        return inflater.inflate(2131492940, container, false);
    }

    /**
     * Reads mainViewModel, which only onCreate assigns, so onCreate must run before onViewCreated. All six cards get
     * ClickDispatcher with code 9 and differ only in the stored key.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Alle Pflicht-Views prüfen; fehlt eine, wird mit ihrer ID abgebrochen
        int missingId = 2131296548;
        // missingId is reassigned before every lookup, so a break leaves it holding exactly the ID
        // that came back null. For example, if the second lookup fails, the message names the
        // second ID's resource, not the first.
        checks:
        {
            // These checks make each listed view a precondition for setup. Removing any one of
            // them from the layout makes onViewCreated throw instead of wiring the cards.
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131296549;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131296550;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131296551;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131296552;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131296553;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131296631;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297017;
            // The card lookups keep their result because the listener is attached to that view
            // further down. The ConstraintLayout cast throws ClassCastException if a view with
            // this ID exists but has another type.
            View discordCard = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (discordCard == null) break checks;
            missingId = 2131297018;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297019;
            View instaCard = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (instaCard == null) break checks;
            missingId = 2131297020;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297021;
            View newsletterCard = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (newsletterCard == null) break checks;
            missingId = 2131297022;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297023;
            View tiktokCard = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (tiktokCard == null) break checks;
            missingId = 2131297024;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297025;
            View whatsappCard = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (whatsappCard == null) break checks;
            missingId = 2131297026;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297027;
            View youtubeCard = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (youtubeCard == null) break checks;
            missingId = 2131297028;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297097;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297216;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297217;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297218;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297220;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297221;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;
            missingId = 2131297222;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break checks;

            ConstraintLayout root = (ConstraintLayout) view;

            // Each card's string is read only when the view is created. A preference changed later
            // reaches the cards only after the view is rebuilt.
            String url = String.valueOf(mainViewModel.repository.preferences.getString("dicdkey", ""));
            discordCard.setOnClickListener(new ClickDispatcher(this, 9, url));

            // Reusing url is harmless: each ClickDispatcher got its string at construction.
            // Reassigning the local variable does not change the listeners already set.
            url = String.valueOf(mainViewModel.repository.preferences.getString("wakey", ""));
            whatsappCard.setOnClickListener(new ClickDispatcher(this, 9, url));

            url = String.valueOf(mainViewModel.repository.preferences.getString("instakey", ""));
            instaCard.setOnClickListener(new ClickDispatcher(this, 9, url));

            url = String.valueOf(mainViewModel.repository.preferences.getString("tiktokkey", ""));
            tiktokCard.setOnClickListener(new ClickDispatcher(this, 9, url));

            url = String.valueOf(mainViewModel.repository.preferences.getString("ytkey", ""));
            youtubeCard.setOnClickListener(new ClickDispatcher(this, 9, url));

            url = String.valueOf(mainViewModel.repository.preferences.getString("nlkey", ""));
            newsletterCard.setOnClickListener(new ClickDispatcher(this, 9, url));
            // The return skips the throw below, so only a break out of the labelled block reaches
            // it.
            return;
        }
        // getResourceName turns the failing ID into a package:type/entry name for the message. It
        // throws Resources.NotFoundException if no resource has that ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment. It is therefore a separate
        // instance from the activity-scoped one that StartQuizFragment obtains through
        // requireActivity().
        mainViewModel = (MedatViewModel) new ViewModelProvider(this).get(MedatViewModel.class);
    }
}
