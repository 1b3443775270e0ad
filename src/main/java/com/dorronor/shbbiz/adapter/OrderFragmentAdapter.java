/*
 * Serves a fixed list of fragments to a ViewPager: page i is fragmentList.get(i), and the page
 * count is the list size.
 */
package com.dorronor.shbbiz.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the order manager, one fragment a page in list order.
 */
public class OrderFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Stored without a copy. FragmentPagerAdapter reuses fragments already in the FragmentManager,
     * so later changes to this list need not change the pages shown.
     */
    private final List<Fragment> mFragmentList;

    public OrderFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
