/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served by Maven Central): the layout as
 * a refresh listener sees it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh animation. */
    void finishRefresh();

    /** Starts the refresh animation and calls the refresh listener. */
    void autoRefresh();
}
