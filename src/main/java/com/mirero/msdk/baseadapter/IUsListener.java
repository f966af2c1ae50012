package com.mirero.msdk.baseadapter;

import com.mirero.msdk.bean.LoginUserInfo;

/**
 * The game's listener: every outcome of the SDK reaches the game through it.
 */
public interface IUsListener {
    void onInitSuccess();

    void onInitFailed(int code, String message);

    void onLoginSuccess(String channelName, LoginUserInfo loginUserInfo);

    void onLoginFailed(int code, String message);

    void onLogout();

    void onPaySuccess();

    void onPayFailed(int code, String message);

    void onExit();
}
