package com.dorronor.shbbiz.fragment;

/**
 * The order list's 已取消 (cancelled) page, reloaded by the RefreshEvent "l2".
 */
public class CancelFragment extends WaiMaiOrderListFragment {

    @Override
    protected int getType() {
        return TYPE_CANCELED;
    }

    @Override
    protected String getRefreshKey() {
        return "l2";
    }
}
