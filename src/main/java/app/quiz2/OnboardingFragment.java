/*
 * Builds one onboarding page whose content depends on the integer argument "welche". onCreate
 * reads that argument into pageType. onCreateView then inflates the shared layout and fills its
 * image, title and subtitle for pages 0, 1 and 2.
 */
package app.quiz2;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvelix.medat2go.R;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

public class OnboardingFragment extends androidx.fragment.app.Fragment {
    public int pageType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments pageType keeps its default of 0, and Bundle.getInt also yields 0 for a
        // missing key, so both cases show the first page.
        BaseBundle extra = getArguments();
        if (extra != null) {
            pageType = extra.getInt("welche");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.onboarding_fragment, container, false);

        MedatViewModel dataViewModel = (MedatViewModel) new ViewModelProvider(requireActivity()).get(MedatViewModel.class);

        // The four views are looked up by numeric id in the inflated layout; an id that is not
        // found yields null, and the first setter call on it throws.
        TextView title = view.findViewById(2131297301);
        TextView subtitle = view.findViewById(2131297300);
        TextView text = view.findViewById(2131297298);
        ImageView image = view.findViewById(2131297299);


        // A pageType other than 0, 1 or 2 matches no case and leaves the inflated texts and image
        // untouched.
        switch (pageType) {
            case 0:
                // Only page 0 makes the extra text view visible; pages 1 and 2 leave it as
                // inflated.
                text.setVisibility(View.VISIBLE);

                Resources resource = getResources();

                image.setImageDrawable(ResourcesCompat.getDrawable(resource, R.drawable.medat_onboarding_karte, null));
                title.setText(getResources().getString(R.string.onboarding_1_title));
                subtitle.setText(getResources().getString(R.string.onboarding_1_subtitle));
                break;
            case 1:
                Resources resource2 = getResources();

                image.setImageDrawable(ResourcesCompat.getDrawable(resource2, R.drawable.medat_onboarding_zoom, null));
                title.setText(getResources().getString(R.string.onboarding_2_title));
                subtitle.setText(getResources().getString(R.string.onboarding_2_subtitle));
                break;
            case 2:
                Resources resource3 = getResources();

                image.setImageDrawable(ResourcesCompat.getDrawable(resource3, 2131233410, null));
                title.setText(getResources().getString(R.string.onboarding_3_title));
                subtitle.setText(getResources().getString(R.string.onboarding_3_subtitle));

        }

        return view;
    }


}
