/*
 * Stand-in for the channel's sign-in and billing SDK, which no registry serves. Login answers for
 * playerName (null: cancel, empty: failure); pay answers unpaid unless a test sets paid; the
 * instruction dialog fails with instructionError when a test sets it.
 */
package com.zqhy.sdk.platform;

import android.app.Activity;
import android.text.TextUtils;

import com.zqhy.sdk.callback.ExitCallBack;
import com.zqhy.sdk.callback.GameDataReFreshCallBack;
import com.zqhy.sdk.callback.GameRoleCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.InstructionCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.model.GameDataParams;
import com.zqhy.sdk.model.PayParams;
import com.zqhy.sdk.model.SDKModel;
import com.zqhy.sdk.ui.FloatWindowManager;

import java.util.UUID;

public class TsGameSDKApi {
    private static TsGameSDKApi instance = new TsGameSDKApi();

    public final SDKModel model = new SDKModel();
    public final FloatWindowManager floatWindow = new FloatWindowManager();
    public String playerName;
    public String token;
    public String instructionError;
    public boolean paid;
    public ReLoginCallBack reLoginCallBack;
    public PayParams payParams;
    public GameDataParams gameRole;
    public GameDataParams gameData;
    public int exitStyle = -1;
    public int statResumes;
    public int statPauses;

    public static TsGameSDKApi getInstance() {
        return instance;
    }

    public static void reset() {
        instance = new TsGameSDKApi();
    }

    public void showInstructionDialog(Activity activity, String appId, String appKey, InstructionCallBack callBack) {
        if (instructionError != null) {
            callBack.onInstructionFailure(instructionError);
        } else {
            callBack.onInstructionSuccess();
        }
    }

    public void init(Activity activity, String appId, String appKey, InitCallBack callBack) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callBack.onInitFailure("app_id or app_key is empty");
            return;
        }
        model.init = true;
        callBack.onInitSuccess();
    }

    public void registerReLoginCallBack(ReLoginCallBack callBack) {
        reLoginCallBack = callBack;
    }

    public void login(Activity activity, LoginCallBack callBack) {
        if (playerName == null) {
            callBack.onLoginCancel();
        } else if (playerName.isEmpty()) {
            callBack.onLoginFailure("no player name");
        } else {
            token = UUID.randomUUID().toString();
            callBack.onLoginSuccess(playerName, token, 1, "", "");
        }
    }

    public void pay(Activity activity, PayParams params, PayCallBack callBack) {
        payParams = params;
        if (paid) {
            callBack.onPaySuccess(params.out_trade_no);
        } else {
            callBack.onPayFailure("unpaid");
        }
    }

    public void gameRole(Activity activity, GameDataParams params, GameRoleCallBack callBack) {
        gameRole = params;
        callBack.reFreshOk();
    }

    public void reFreshGameData(Activity activity, GameDataParams params, GameDataReFreshCallBack callBack) {
        gameData = params;
        callBack.reFreshOk();
    }

    public void exit(Activity activity, int style, ExitCallBack callBack, Object extra) {
        exitStyle = style;
        callBack.onExit();
    }

    public void onStatResume(Activity activity) {
        statResumes++;
    }

    public void onStatPause(Activity activity) {
        statPauses++;
    }
}
