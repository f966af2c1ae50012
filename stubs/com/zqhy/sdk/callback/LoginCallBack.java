package com.zqhy.sdk.callback;

/* Stand-in: a callback of the channel SDK, which no registry serves. */
public interface LoginCallBack {
    void onLoginSuccess(String username, String token, int authentication, String birthday, String pi);

    void onLoginFailure(String s);

    void onLoginCancel();
}
