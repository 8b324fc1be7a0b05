/*
 * Shows one of four title and body pairs, chosen by the "bestimmung" string argument. onCreate
 * copies that argument into a field. onCreateView then maps the key "lizenz", "ueber",
 * "datenschutzbestimmungen" or "nutzungsbestimmungen" to a section number and fills the title view
 * with a plain string resource. It fills the body view with a string resource rendered as HTML.
 */
package com.dalvelix.medat2go;

import androidx.core.text.HtmlCompat;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.quiz2.MedatViewModel;

import androidx.lifecycle.ViewModelProvider;

public class AboutFragment extends Fragment {
    /**
     * Set only in onCreate. onCreateView switches on it, so onCreate must run first.
     */
    public String bestimmung;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // Without arguments bestimmung stays null, which makes onCreateView fail below.
        if (arguments != null) {
            this.bestimmung = arguments.getString("bestimmung");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        final View view = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        new ViewModelProvider(requireActivity()).get(MedatViewModel.class);
        TextView titleView = view.findViewById(R.id.about_titel_textview);
        TextView bodyView = view.findViewById(R.id.about_text_textview);
        String bestimmung = this.bestimmung;
        // Dereferencing the key here makes a missing argument throw a NullPointerException before
        // the switch starts.
        bestimmung.getClass();
        int section;
        // Maps the key to an index that the second switch acts on. For example, "ueber" gives 1,
        // which loads about_ueber_titel and about_ueber_text.
        switch (bestimmung) {
            case "lizenz":
                section = 0;
                break;
            case "ueber":
                section = 1;
                break;
            case "datenschutzbestimmungen":
                section = 2;
                break;
            case "nutzungsbestimmungen":
                section = 3;
                break;
            default:
                // -1 matches no case in the second switch, so both text views keep whatever the
                // inflated layout holds.
                section = -1;
                break;
        }
        switch (section) {
            case 0:
                titleView.setText(getResources().getString(R.string.about_lizenz_titel));
                // FROM_HTML_MODE_LEGACY turns the markup in the resource into styled text, so tags
                // are not shown literally.
                bodyView.setText(HtmlCompat.fromHtml(getResources().getString(R.string.about_lizenz_text), HtmlCompat.FROM_HTML_MODE_LEGACY));
                break;
            case 1:
                titleView.setText(getResources().getString(R.string.about_ueber_titel));
                bodyView.setText(HtmlCompat.fromHtml(getResources().getString(R.string.about_ueber_text), HtmlCompat.FROM_HTML_MODE_LEGACY));
                break;
            case 2:
                titleView.setText(getResources().getString(R.string.about_datenschutzbestimmungen_titel));
                bodyView.setText(HtmlCompat.fromHtml(getResources().getString(R.string.about_datenschutzbestimmungen_text), HtmlCompat.FROM_HTML_MODE_LEGACY));
                break;
            case 3:
                titleView.setText(getResources().getString(R.string.about_nutzungsbestimmungen_titel));
                bodyView.setText(HtmlCompat.fromHtml(getResources().getString(R.string.about_nutzungsbestimmungen_text), HtmlCompat.FROM_HTML_MODE_LEGACY));
                break;
        }
        // The view is returned unattached because inflate was called with attachToRoot false, and
        // the fragment framework adds it to the container.
        return view;
    }
}
