package com.biz.httputils.listener;

import com.biz.httputils.mode.BizResponse;

/**
 * The three answers of a request; each runs on the main thread.
 */
public interface HttpRequestCallback {

    /** The server answered error "0". */
    void onSuccess(BizResponse response);

    /** Any other error code, or -1 when the server could not be reached or read. */
    void onFailure(int code, String msg);

    /** The server answered error "101": the token is no longer valid. */
    void goLogin();
}
