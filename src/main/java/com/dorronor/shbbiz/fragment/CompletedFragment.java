package com.dorronor.shbbiz.fragment;

/**
 * The order list's 已退款 (refunded) page, reloaded by the RefreshEvent "l1".
 */
public class CompletedFragment extends WaiMaiOrderListFragment {

    @Override
    protected int getType() {
        return TYPE_REFUNDED;
    }

    @Override
    protected String getRefreshKey() {
        return "l1";
    }
}
