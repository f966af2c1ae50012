/* Stand-in: a callback of the channel SDK, which no registry serves. */
package com.zqhy.sdk.callback;

public interface PayCallBack {
    void onPaySuccess(String s);

    void onPayFailure(String s);

    void onPayCancel();
}
