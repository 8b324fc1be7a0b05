package app.quiz2;

import android.os.Bundle;

public final class WelcomePagerAdapter extends androidx.viewpager2.adapter.b_2 {
    // Number of welcome pages
    @Override
    public final int a() {
        // Positions passed to o therefore run from 0 to 2.
        return 3;
    }

    @Override
    public final androidx.fragment.app.z_2 o(int position) {
        androidx.fragment.app.z_2 page = new WelcomePageFragment();
        Bundle bundle = new Bundle();
        // Each page reads its index from the "welche" argument.
        bundle.putInt("welche", position);
        page.setArguments(bundle);
        return page;
    }

    public WelcomePagerAdapter(androidx.fragment.app.V_2 fragmentManager, androidx.lifecycle.u_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
