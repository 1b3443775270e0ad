/*
 * Shows three order lists in a tabbed pager and passes a date picked on a filter screen down to
 * the child list fragments. Views are bound in onCreateView and released in onDestroyView, and
 * initData runs from onActivityCreated, when the bound fields are already set. When the fragment
 * is shown again it posts a refresh event keyed by the selected tab. Clicks either open the search
 * screen or start the filter screen for a result, which comes back through onActivityResult.
 */
package com.dorronor.shbbiz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.FilterActivity;
import com.dorronor.shbbiz.activity.OrderSearchActivity;
import com.dorronor.shbbiz.adapter.OrderListFragmentAdapter;
import com.dorronor.shbbiz.model.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListFragment extends BaseFragment {

    ViewPager viewPager;
    TabLayout tabLayout;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * The adapter receives these titles and mFragmentList side by side, so the three titles must
     * stay in the same order as the three fragments added in initData.
     */
    CharSequence[] titles = {"进行中", "已退款", "已取消"};
    /**
     * Passed to startActivityForResult in onClick and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_FILTER = 0x12;

    private OrderListFragmentAdapter mAdapter;
    private Unbinder bind;
    /**
     * Hold the last filtered date; each one is 0 when the result carried no such extra.
     */
    int year, month, day;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, null);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the fields and click listeners set by bind; the unbinder throws if it is called
        // twice, so each bind pairs with exactly one unbind.
        bind.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        // The order of these adds sets the tab order, which has to match titles.
        mFragmentList.add(new ToOrderFragment());
        mFragmentList.add(new CompletedFragment());
        mFragmentList.add(new CancelFragment());
        mAdapter = new OrderListFragmentAdapter(getChildFragmentManager(), titles, mFragmentList);
        viewPager.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps every page alive; from page 0, pages 1 and 2 are
        // both within reach.
        viewPager.setOffscreenPageLimit(2);
        //将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(viewPager);
        // Fixed mode splits the strip width equally among the three tabs.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            int index = tabLayout.getSelectedTabPosition();
            // For example, with the second tab selected the event key is "l1"; TabLayout reports
            // -1 when no tab is selected, which gives "l-1".
            EventBus.getDefault().post(new RefreshEvent("l" + index));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass; a cancelled filter screen leaves the stored date unchanged.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == Activity.RESULT_OK) {
            year = data.getIntExtra("year", 0);
            month = data.getIntExtra("month", 0);
            day = data.getIntExtra("day", 0);
            // After a restore the pager shows the restored pages, not the ones in mFragmentList.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                ((WaiMaiOrderListFragment) fragment).setDay(year, month, day);
            }
        }
    }

    /**
     * Reached through the binder's debounced listeners; the ids come from the same R class the
     * binder uses.
     */
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case com.wykuaidian.waimaibiz.R.id.tv_order_num:
                intent.setClass(getActivity(), OrderSearchActivity.class);
                startActivity(intent);
                break;
            case com.wykuaidian.waimaibiz.R.id.tv_filter:
                Intent intent1 = new Intent(getContext(), FilterActivity.class);
                // The result returns to onActivityResult under REQUEST_CODE_FILTER.
                startActivityForResult(intent1, REQUEST_CODE_FILTER);
                break;
            default:
                break;
        }
    }
}
