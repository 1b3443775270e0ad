/*
 * Shows reservation orders in two swipeable tabs. onCreate builds one WaiMaiOrderListFragment per
 * tab, waiting first and accepted second, and hands them with their titles to
 * OrderListFragmentAdapter. setupWithViewPager then keeps the tab strip and the pager in step.
 */
package com.dorronor.shbbiz.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.adapter.OrderListFragmentAdapter;
import com.dorronor.shbbiz.fragment.WaiMaiOrderListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订单: reservation orders in two tabs, 待接单 (waiting) and 已接单 (accepted).
 */
public class AdvanceOrderActivity extends BaseActivity {

    TextView titleName;
    TabLayout tabLayout;
    ViewPager viewPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_order);
        // Runs after setContentView, because binding looks views up in the inflated layout.
        ButterKnife.bind(this);
        titleName.setText("预订单");
        List<Fragment> fragmentList = new ArrayList<>();
        // The order of fragmentList must match the order of titles, since the adapter pairs them
        // by position.
        fragmentList.add(WaiMaiOrderListFragment.newInstance(WaiMaiOrderListFragment.TYPE_YUDING_WAIT, null, null));
        fragmentList.add(WaiMaiOrderListFragment.newInstance(WaiMaiOrderListFragment.TYPE_YUDING_TAKEN, null, null));
        CharSequence[] titles = {"待接单", "已接单"};
        viewPage.setAdapter(new OrderListFragmentAdapter(getSupportFragmentManager(), titles, fragmentList));
        tabLayout.setupWithViewPager(viewPage);
    }

    /**
     * Closes the screen.
     */
    public void onClick() {
        finish();
    }
}
