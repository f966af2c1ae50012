package com.zqhy.sdk.callback;

/* Stand-in: a callback of the channel SDK, which no registry serves. */
public interface ReLoginCallBack {
    void onReLogin();
}
