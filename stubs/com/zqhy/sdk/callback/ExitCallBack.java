/* Stand-in: a callback of the channel SDK, which no registry serves. */
package com.zqhy.sdk.callback;

public interface ExitCallBack {
    void onExit();

    void onCancel();

    void onContinueGame();
}
