/* Stand-in: a callback of the channel SDK, which no registry serves. */
package com.zqhy.sdk.callback;

public interface InstructionCallBack {
    void onInstructionSuccess();

    void onInstructionCancel();

    void onInstructionFailure(String s);
}
