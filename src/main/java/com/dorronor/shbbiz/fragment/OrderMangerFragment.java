/*
 * Hosts five order lists in a pager, with a row of five tab views whose selected state follows the
 * current page, and shows per-category counts that arrive as EventBus events. The fragment binds
 * its views and registers with EventBus in onCreateView, then unregisters and unbinds in
 * onDestroyView, so count events only reach it while its fields are set. initData runs in
 * onActivityCreated. After that, both page swipes and tab clicks update the highlight through
 * checked(). When the fragment is shown again it posts a refresh event carrying the current page
 * index.
 */
package com.dorronor.shbbiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.AdvanceOrderActivity;
import com.dorronor.shbbiz.activity.ScanOrderActivity;
import com.dorronor.shbbiz.adapter.OrderFragmentAdapter;
import com.dorronor.shbbiz.model.RefreshEvent;
import com.dorronor.shbbiz.utils.Utils;
import com.dorronor.shbbiz.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderMangerFragment extends BaseFragment {
    /**
     * Updated only by the page-change listener; onHiddenChanged reads it to build the refresh key.
     */
    int currentPage = 0;
    TextView titleName;
    LinearLayout llReceiveOrder;
    LinearLayout llSendOrder;
    LinearLayout llTakeOrder;
    LinearLayout llReminderOrder;
    LinearLayout llBackOrder;
    NoSlideViewPager viewPage;
    ImageView ivScan;
    TextView rightTv;
    TextView rightSecondTv;

    TextView tvReceiveNum;
    TextView tvSendOrderNum;
    TextView tvTakeOrderNum;
    TextView tvReminderOrderNum;
    TextView tvBackOrderNum;
    ImageView ivReadPoint;
    private Unbinder bind;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private OrderFragmentAdapter mFragmentAdapter;

    public NoSlideViewPager getViewPage() {
        return viewPage;
    }

    public void setViewPage(NoSlideViewPager viewPage) {
        this.viewPage = viewPage;
    }

    /**
     * Returns the same list instance that initData passes to the adapter.
     */
    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_manager, null);
        bind = ButterKnife.bind(this, view);
        // Registered after binding so that the count handler always finds its views set.
        EventBus.getDefault().register(this);
        return view;
    }

    @Subscribe
    public void onOrderCountChange(HashMap<String, String> map) {
        tvReceiveNum.setText(validateOrderCount(map.get("wait_jiedan")));
        tvSendOrderNum.setText(validateOrderCount(map.get("wait_pei")));
        tvTakeOrderNum.setText(validateOrderCount(map.get("wait_ziti")));
        tvReminderOrderNum.setText(validateOrderCount(map.get("cui")));
        tvBackOrderNum.setText(validateOrderCount(map.get("refund")));
        int yuding = Utils.parseInt(map.get("yuding"));
        // The dot is shown only when the parsed "yuding" value is greater than zero.
        ivReadPoint.setVisibility(yuding > 0 ? View.VISIBLE : View.GONE);
    }

    private String validateOrderCount(String count) {
        // Null or empty becomes "0"; any other string is shown unchanged, even if it is not a
        // number.
        return TextUtils.isEmpty(count) ? "0" : count;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        ivScan.setImageResource(R.mipmap.ic_scan);
        rightTv.setText(R.string.录单);
        titleName.setText(R.string.订单管理);
        rightSecondTv.setText("预订单");
        rightSecondTv.setVisibility(View.VISIBLE);
        // The five lists are added in the same order as tab indices 0 to 4 in checked() and
        // onClick.
        mFragmentList.add(WaiMaiOrderListFragment.newInstance(18, null, null));
        mFragmentList.add(WaiMaiOrderListFragment.newInstance(19, null, null));
        mFragmentList.add(WaiMaiOrderListFragment.newInstance(20, null, null));
        mFragmentList.add(WaiMaiOrderListFragment.newInstance(21, null, null));
        mFragmentList.add(WaiMaiOrderListFragment.newInstance(22, null, null));
        mFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPage.setAdapter(mFragmentAdapter);
        // A limit of 4 keeps all five pages alive from any position.
        viewPage.setOffscreenPageLimit(4);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place currentPage changes.
                currentPage = position;
                checked(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPage.setCurrentItem(0, false);
        // Sets the initial highlight directly, since selecting the item that is already current
        // may not reach the listener.
        checked(0);

    }

    /**
     * Selects exactly one tab view for an index from 0 to 4; for example, 2 selects only
     * llTakeOrder, and any other value clears all five.
     */
    public void checked(int index) {
        llReceiveOrder.setSelected(index == 0);
        llSendOrder.setSelected(index == 1);
        llTakeOrder.setSelected(index == 2);
        llReminderOrder.setSelected(index == 3);
        llBackOrder.setSelected(index == 4);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // For example, page 3 gives the key "3"; unlike the list fragment's keys, this one has
            // no "l" prefix.
            EventBus.getDefault().post(new RefreshEvent("" + currentPage));
        }
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_receive_order:
                // currentPage changes only through the page listener. The explicit checked()
                // keeps the highlight right even when this page is already current.
                viewPage.setCurrentItem(0, false);
                checked(0);
                break;
            case R.id.ll_send_order:
                viewPage.setCurrentItem(1, false);
                checked(1);
                break;
            case R.id.ll_take_order:
                viewPage.setCurrentItem(2, false);
                checked(2);
                break;
            case R.id.ll_reminder_order:
                viewPage.setCurrentItem(3, false);
                checked(3);
                break;
            case R.id.ll_back_order:
                viewPage.setCurrentItem(4, false);
                checked(4);
                break;
            // This is the "预订单" label set up in initData; clicking it opens the advance-order
            // screen.
            case R.id.right_second_tv:
                intent.setClass(getActivity(), AdvanceOrderActivity.class);
                startActivity(intent);
                break;
            // The title_back id comes from the same R class the binder uses; clicking it opens the
            // scan screen.
            case com.wykuaidian.waimaibiz.R.id.title_back:
                intent.setClass(getActivity(), ScanOrderActivity.class);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind means no count event arrives after the label fields have
        // been nulled.
        EventBus.getDefault().unregister(this);
        bind.unbind();
    }
}
