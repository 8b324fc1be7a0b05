/*
 * Supplies a fixed number of ranking pages to a ViewPager2. Each page is a new
 * RanglisteRecyclerViewFragment that gets its page index through the "welche" argument.
 */
package app.quiz2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dalvelix.medat2go.RanglisteRecyclerViewFragment;

public final class RankingPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed at construction, so the page count never changes.
     */
    public final int pageCount;

    public RankingPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int pageCount) {
        super(fragmentManager, lifecycle);
        this.pageCount = pageCount;
    }

    @Override
    public final int getItemCount() {
        return this.pageCount;
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = (Fragment) new RanglisteRecyclerViewFragment();
        Bundle bundle = new Bundle();
        // The argument's value is the page index; for example, page 2 gets welche 2.
        bundle.putInt("welche", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
