/*
 * Builds a tabbed ranking screen. The tab titles are first read from the TabLayout in the inflated
 * layout. A RankingPagerAdapter given that tab count is then set on the ViewPager2, and a
 * TabLayoutMediator links tabs and pages.
 */
package com.dalvelix.medat2go;

import com.google.android.material.tabs.TabLayoutMediator;

import app.quiz2.RankingPagerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RanglistenFragment extends Fragment {

    public ViewPager2 viewPager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(2131492939, container, false);
        viewPager = view.findViewById(R.id.viewPager);

        TabLayout tabLayout = view.findViewById(R.id.tabLayout);

        int count = tabLayout.getTabCount();

        // The titles are copied now because attach() removes the layout's tabs and builds one per
        // adapter page. The lambda then restores each title by position.
        List<String> tabs = new ArrayList<>();

        for (int index = 0; index < count; index++) {
            tabs.add(tabLayout.getTabAt(index).getText().toString());
        }

        FragmentManager manager = getChildFragmentManager();
        viewPager.setAdapter(new RankingPagerAdapter(manager, getLifecycle(), count));

        // The mediator calls the lambda once per page position. If the adapter reports more pages
        // than there were declared tabs, tabs.get(position) goes out of range; for example, 3 tabs
        // cover only positions 0 to 2.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabs.get(position))).attach();
        return view;
    }
}
