/*
 * Feeds a ViewPager2 with three onboarding pages, each a new OnboardingFragment that is told its
 * page position through its arguments.
 */
package app.quiz2;

import android.os.Bundle;

public final class WelcomePagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    // Number of welcome pages
    @Override
    public final int getItemCount() {
        // Positions passed to createFragment therefore run from 0 to 2.
        return 3;
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        androidx.fragment.app.Fragment page = new OnboardingFragment();
        Bundle bundle = new Bundle();
        // The position goes under the key welche, so the page fragment has to read that same key.
        bundle.putInt("welche", position);
        page.setArguments(bundle);
        return page;
    }

    public WelcomePagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
