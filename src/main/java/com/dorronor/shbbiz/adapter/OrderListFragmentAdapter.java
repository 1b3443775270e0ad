package com.dorronor.shbbiz.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages with titles: titles[i] is the tab label of the page fragmentList[i].
 */
public class OrderListFragmentAdapter extends OrderFragmentAdapter {
    private final CharSequence[] mTitles;

    public OrderListFragmentAdapter(FragmentManager fm, CharSequence[] titles, List<Fragment> fragmentList) {
        super(fm, fragmentList);
        mTitles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
