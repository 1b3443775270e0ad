package com.dorronor.shbbiz.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.adapter.OrderItemAdapter;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.model.RefreshEvent;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list of take-away orders of one status type, loaded from biz/waimai/order/items (narrowed to
 * a day or an order number when given). It reloads when a RefreshEvent with its own key arrives,
 * and after each load posts the answer's counts (wait_jiedan, wait_pei, wait_ziti, cui, refund,
 * yuding) as a HashMap<String, String> for OrderMangerFragment's badges.
 */
public class WaiMaiOrderListFragment extends BaseFragment {
    /**
     * Status types the server knows. The manager's pages 0 to 4 are the types 18 to 22.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_WAIT_JIEDAN = 18;
    public static final int TYPE_YUDING_WAIT = 23;
    public static final int TYPE_YUDING_TAKEN = 24;
    public static final int TYPE_GOING = 30;
    public static final int TYPE_REFUNDED = 31;
    public static final int TYPE_CANCELED = 32;

    RecyclerView rvOrders;
    private final OrderItemAdapter mAdapter = new OrderItemAdapter();
    /**
     * The day the list is narrowed to (yyyy-MM-dd), or null for every day.
     */
    private String day;

    /**
     * The answer of biz/waimai/order/items.
     */
    static class OrderPage {
        List<OrderItemAdapter.Order> items;
        HashMap<String, String> count;
    }

    public static WaiMaiOrderListFragment newInstance(int type, String day, String orderId) {
        WaiMaiOrderListFragment fragment = new WaiMaiOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("day", day);
        args.putString("orderId", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            day = getArguments().getString("day");
        }
    }

    protected int getType() {
        return getArguments().getInt("type");
    }

    /**
     * The key of the RefreshEvent that reloads this list: the manager's page index for its types.
     */
    protected String getRefreshKey() {
        return String.valueOf(getType() - TYPE_WAIT_JIEDAN);
    }

    private String getOrderId() {
        return getArguments() == null ? null : getArguments().getString("orderId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_waimai_order_list, container, false);
        rvOrders = view.findViewById(R.id.rv_orders);
        rvOrders.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrders.setAdapter(mAdapter);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadOrders();
    }

    /**
     * Narrows the list to one day (month counted from 1) and reloads it.
     */
    public void setDay(int year, int month, int dayOfMonth) {
        day = String.format(Locale.US, "%04d-%02d-%02d", year, month, dayOfMonth);
        loadOrders();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        if (getRefreshKey().equals(event.key)) {
            loadOrders();
        }
    }

    private void loadOrders() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", getType());
            if (!TextUtils.isEmpty(day)) {
                json.put("day", day);
            }
            if (!TextUtils.isEmpty(getOrderId())) {
                json.put("order_id", getOrderId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequest(Api.API_WAI_MAI_ORDER_LIST, json.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                OrderPage page = new Gson().fromJson(bizResponse.json, OrderPage.class);
                mAdapter.setData(page.items);
                EventBus.getDefault().post(page.count);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ToastUtil.show(getActivity(), errorMessage);
            }

            @Override
            public void goLogin() {
                Utils.goLogin(getActivity());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
