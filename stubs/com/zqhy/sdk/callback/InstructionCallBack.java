package com.zqhy.sdk.callback;

/* Stand-in: a callback of the channel SDK, which no registry serves. */
public interface InstructionCallBack {
    void onInstructionSuccess();

    void onInstructionCancel();

    void onInstructionFailure(String s);
}
