package com.dorronor.shbbiz.fragment;

/**
 * The order list's 进行中 (in progress) page, reloaded by the RefreshEvent "l0".
 */
public class ToOrderFragment extends WaiMaiOrderListFragment {

    @Override
    protected int getType() {
        return TYPE_GOING;
    }

    @Override
    protected String getRefreshKey() {
        return "l0";
    }
}
