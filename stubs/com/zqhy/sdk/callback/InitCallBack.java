/* Stand-in: a callback of the channel SDK, which no registry serves. */
package com.zqhy.sdk.callback;

public interface InitCallBack {
    void onInitSuccess();

    void onInitWarning(String s);

    void onInitFailure(String s);
}
