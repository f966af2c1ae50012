/* Stand-in: a callback of the channel SDK, which no registry serves. */
package com.zqhy.sdk.callback;

public interface LoginCallBack {
    void onLoginSuccess(String username, String token, int authentication, String birthday, String pi);

    void onLoginFailure(String s);

    void onLoginCancel();
}
