/*
 * Shows the shop's dashboard. On start, and on each pull to refresh, it posts an empty JSON body
 * to Api.API_SHOP_INFO, then fills in the turnover, the order count and the dine-in group from the
 * answer and keeps the shop notice in info. Shortcut taps switch MainActivity's tabs, open web
 * pages or show a settings sheet. The sheet's notice entry sends info to BulletinManagerActivity
 * and takes the edited text back in onActivityResult. Each of the three request callbacks checks
 * finishRefresh first, so answers that arrive after onDestroyView do nothing.
 */
package com.dorronor.shbbiz.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.shbbiz.R;
import com.dorronor.shbbiz.activity.AlbumManagerActivity;
import com.dorronor.shbbiz.activity.BluPrintSetActivity;
import com.dorronor.shbbiz.activity.BulletinManagerActivity;
import com.dorronor.shbbiz.activity.MainActivity;
import com.dorronor.shbbiz.model.Api;
import com.dorronor.shbbiz.utils.ToastUtil;
import com.dorronor.shbbiz.utils.Utils;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺管理: today's turnover and order count from biz/shop/shop/info, and the shop's shortcuts.
 */
public class ShopManagerFragment extends BaseFragment {
    /**
     * Request code that onActivityResult matches to take back the edited notice; results with
     * other codes are ignored.
     */
    private static final int REQUEST_BULLETIN = 1;

    TextView tvTurnover;
    TextView tvOrderCount;
    ImageView ivWaimai;
    ImageView ivTangshi;
    ImageView ivTime;
    ImageView ivActivity;
    ImageView ivEvaluation;
    ImageView ivDelivery;
    ImageView ivDuizhang;
    ImageView ivHistory;
    ImageView ivShopSetting;
    SmartRefreshLayout srlRefresh;
    Group groupTangShi;
    /**
     * Kept from onCreateView so that onDestroyView can release the bound views.
     */
    private Unbinder bind;
    /**
     * The shop's notice, handed to BulletinManagerActivity and replaced by what it returns.
     */
    private String info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_manager, container, false);
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A pull runs the same request again, and its answer ends the spinner through
        // finishRefresh.
        srlRefresh.setOnRefreshListener(layout -> requestShopInfo());
        // Loads once on start without waiting for a pull.
        requestShopInfo();
    }

    /**
     * 获取商家信息
     */
    private void requestShopInfo() {
        // The endpoint takes no parameters, so the body is an empty JSON object; the answer comes
        // later through the callback.
        HttpRequestUtil.httpRequest(Api.API_SHOP_INFO, "{}", new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse bizResponse) {
                // Skips all view work once the views are unbound; onFailure and goLogin use the
                // same check.
                if (!finishRefresh()) {
                    return;
                }
                try {
                    JSONObject shop = new JSONObject(bizResponse.json);
                    // optString falls back to "0" when the key is absent, so a missing counter
                    // shows 0 rather than nothing.
                    tvTurnover.setText(shop.optString("turnover", "0"));
                    tvOrderCount.setText(shop.optString("order_count", "0"));
                    // The dine-in shortcuts show only when have_dinein is the string "1". "0", any
                    // other value, or a missing key (optString then gives "") hides the group.
                    groupTangShi.setVisibility("1".equals(shop.optString("have_dinein")) ? View.VISIBLE : View.GONE);
                    // Kept for the notice editor; it is "" when the answer has no info key.
                    info = shop.optString("info");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                if (!finishRefresh()) {
                    return;
                }
                ToastUtil.show(getActivity(), errorMessage);
            }

            @Override
            public void goLogin() {
                if (!finishRefresh()) {
                    return;
                }
                // Drops the stored token and tells the user to sign in again.
                Utils.goLogin(getActivity());
            }
        });
    }

    /**
     * Ends the pull to refresh; false once onDestroyView has unbound the views, so that an answer
     * arriving after that is dropped.
     */
    private boolean finishRefresh() {
        // srlRefresh is null after unbind, which also means the other bound views are gone.
        if (srlRefresh == null) {
            return false;
        }
        srlRefresh.finishRefresh();
        return true;
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Tabs 0 and 1 of the host; this cast needs the fragment to sit in MainActivity.
            case R.id.iv_waimai:
                ((MainActivity) getActivity()).selectTab(0);
                break;
            case R.id.iv_history:
                ((MainActivity) getActivity()).selectTab(1);
                break;
            case R.id.iv_activity:
                // The page opens in whatever app handles ACTION_VIEW for this URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Api.ACTIVITYCENTER)));
                break;
            case R.id.iv_duizhang:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Api.RECONCILIATION)));
                break;
            case R.id.iv_shop_setting:
                showSettingSheet();
                break;
            case R.id.iv_tangshi:
            case R.id.iv_time:
            case R.id.iv_evaluation:
            case R.id.iv_delivery:
                // These parts belong to the larger program and are not in this app.
                ToastUtil.show(getActivity(), "该功能暂未开放");
                break;
        }
    }

    /**
     * Offers 公告管理, 相册管理 and 打印机设置, in that order.
     */
    private void showSettingSheet() {
        // The positions in onItemClick follow this add order, so reordering the items means
        // reordering the cases.
        List<TieBean> items = new ArrayList<>();
        items.add(new TieBean("公告管理"));
        items.add(new TieBean(getString(R.string.相册管理)));
        items.add(new TieBean("打印机设置"));
        DialogUIUtils.showSheet(getActivity(), items, "取消", Gravity.BOTTOM, true, true, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                Intent intent = new Intent();
                switch (position) {
                    case 0:
                        intent.setClass(getActivity(), BulletinManagerActivity.class);
                        // Before the first successful answer, info is still null.
                        intent.putExtra("info", info);
                        // Started for a result so that the edited notice comes back through
                        // onActivityResult.
                        startActivityForResult(intent, REQUEST_BULLETIN);
                        break;
                    case 1:
                        intent.setClass(getActivity(), AlbumManagerActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(getActivity(), BluPrintSetActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data replaces info, so cancelling keeps the old notice; a
        // result without the extra sets info to null.
        if (requestCode == REQUEST_BULLETIN && resultCode == Activity.RESULT_OK && data != null) {
            info = data.getStringExtra("info");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null, which finishRefresh relies on to drop late answers.
        bind.unbind();
    }
}
