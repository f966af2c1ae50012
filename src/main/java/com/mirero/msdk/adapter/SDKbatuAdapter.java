/*
 * Connects the shared adapter lifecycle to the TsGameSDKApi game SDK, covering init, login,
 * payment, role reporting, the floating window and exit. initSDK first shows an instruction
 * dialog, and only its success runs doInitSDK, which registers the re-login callback and then
 * reports init through afterInitSDK. login hands the SDK's username and token to afterLoginSDK.
 * The callback passed there stores mUserName and mToken, and getGameInfo later copies them into
 * each role report, so role submission depends on a completed login. Lifecycle hooks create, show,
 * hide or destroy the floating window only after the SDK model reports init.
 */
package com.mirero.msdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.mirero.msdk.baseadapter.BaseAdapter;
import com.mirero.msdk.baseadapter.IAdapterCallback;
import com.mirero.msdk.bean.GameRoleInfo;
import com.mirero.msdk.bean.LoginUserInfo;
import com.mirero.msdk.bean.MOrderInfo;
import com.mirero.msdk.mhelper.SaveLocalHelper;
import com.mirero.msdk.util.WDCodeManager;
import com.mirero.msdk.util.WDLogUtils;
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
import com.zqhy.sdk.platform.TsGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKbatuAdapter extends BaseAdapter{
    /**
     * Empty strings until the login callback fills them, so role reports sent before login carry
     * empty username and token values.
     */
    private String mUserName = "";
    private String mToken = "";

    @Override
    public void initSDK(final Activity activity) {
        try {
            // The instruction dialog must succeed before the real init runs. Its failure is reported
            // as an init failure.
            TsGameSDKApi.getInstance().showInstructionDialog(activity, getSdkParam("app_id"), getSdkParam("app_key"), new InstructionCallBack() {
                @Override
                public void onInstructionSuccess() {
                    doInitSDK(activity);
                }

                @Override
                public void onInstructionCancel() {
                    activity.finish();
                    // Cancelling the instruction dialog closes the activity and ends the process,
                    // so the game cannot continue without accepting it.
                    System.exit(0);
                }

                @Override
                public void onInstructionFailure(String s) {
                    afterInitSDKFailed(13001, "初始化失败 -> " + s);
                }
            });
        } catch (Exception e) {
            // An exception while showing the dialog is only printed, and no init success or
            // failure is reported in that case.
            e.printStackTrace();
        }
    }

    private void doInitSDK(final Activity activity) {
        TsGameSDKApi.getInstance().init(activity, getSdkParam("app_id"), getSdkParam("app_key"), new InitCallBack() {
            @Override
            public void onInitSuccess() {

                // The reLoginCallBack field is set by its initializer when the adapter is
                // constructed, so it is non-null when registered here after a successful init.
                TsGameSDKApi.getInstance().registerReLoginCallBack(reLoginCallBack);

                afterInitSDK();
            }

            @Override
            public void onInitWarning(String s) {
                // A warning is only logged, and neither afterInitSDK nor afterInitSDKFailed is
                // called from this branch.
                WDLogUtils.d("onInitWarning = " + s);
            }

            @Override
            public void onInitFailure(String s) {
                afterInitSDKFailed(13001, "初始化失败 -> " + s);
            }
        });
    }
    @Override
    public void login(final Activity activity,final  String platformName) {
        TsGameSDKApi.getInstance().login(activity, new LoginCallBack() {
            @Override
            public void onLoginSuccess(String username, String token, int authentication, String birthday, String pi) {
                /*
                 * @param 参数username 用户名
                 * @param 参数token
                 */
                HashMap<String, String> loginExts = new HashMap<>();
                // The SDK's username and token go into this map, which getApiLoginAccount turns
                // into the account passed to afterLoginSDK.
                loginExts.put("username",username);
                loginExts.put("token",token);
                afterLoginSDK(activity,getApiLoginAccount(loginExts),platformName, new IAdapterCallback() {
                    @Override
                    public void onCallback(int code, String message, JSONObject jsonObject) {
                        try {
                            Map<String, Object> usLoginExts = getUsLoginExts();
                            // String.valueOf on a missing key yields the text "null", not a null
                            // reference, so the fields never become null here.
                            mUserName = String.valueOf(usLoginExts.get("username"));
                            mToken = String.valueOf(usLoginExts.get("token"));

                            // The same login extras map is reused as the payment extras.
                            setUsPayExts(usLoginExts);
                            String channelName = SaveLocalHelper.getInstance().getChannelName();
                            // uinfo is decoded before it is parsed as JSON. A missing key throws
                            // JSONException, which is reported as a login failure, but mUserName,
                            // mToken and the pay exts have already been set by then.
                            String uinfo = WDCodeManager.decodeSpecial(jsonObject.getString("uinfo"));
                            JSONObject puserinfo = new JSONObject(uinfo);
                            String uid = puserinfo.getString("uid");
                            WDLogUtils.d("p_uid=" + puserinfo);
                            String uname = puserinfo.getString("uname");
                            // access_token and p_uid are read from the outer response, while uid
                            // and uname come from the decoded uinfo object.
                            String access_token = jsonObject.getString("access_token");
                            String p_uid = jsonObject.getString("p_uid");
                            LoginUserInfo loginUserInfo = new LoginUserInfo(uid, uname, access_token, p_uid);
                            // The listener receives the locally saved channel name together with
                            // the four login values.
                            SaveLocalHelper.getInstance().getUsListener().onLoginSuccess(channelName, loginUserInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The failure text uses the callback's message, not the JSON error.
                            afterLoginSDKFailed(13003, "登录失败 -> " + message);
                        }
                    }
                });
            }

            @Override
            public void onLoginFailure(String s) {
                afterLoginSDKFailed(13003, "登录失败 -> " + s);
            }

            @Override
            public void onLoginCancel() {
                // A cancelled login is reported with code 13002, while an SDK failure uses 13003.
                afterLoginSDKFailed(13002, "取消登录");
            }
        });
    }

    @Override
    public void logout(Activity activity) {
        // Logout does not call TsGameSDKApi and only notifies the base adapter.
        afterLogoutSDK();
    }

    @Override
    public void pay(final Activity activity, final MOrderInfo orderInfo, GameRoleInfo currGameRole, final JSONObject jsPayArgs) {

        PayParams payParams = new PayParams();
        // optString returns an empty string for absent keys, so missing fields are sent as empty
        // text rather than null.
        payParams.extendsinfo = jsPayArgs.optString("extendsinfo");//订单透传参数
        payParams.username = jsPayArgs.optString("username");//用户名
        payParams.token = jsPayArgs.optString("token");
        // The amount text is parsed as a float, for example "6.00" becomes 6.0f. An absent or
        // non-numeric value makes Float.parseFloat throw NumberFormatException, which pay does not
        // catch.
        payParams.amount = Float.parseFloat(jsPayArgs.optString("amount"));//商品价格
        payParams.role_id = jsPayArgs.optString("role_id");//角色 ID
        payParams.role_name = jsPayArgs.optString("role_name");//角色名称
        payParams.product_name = jsPayArgs.optString("product_name");//商品信息
        payParams.servername = jsPayArgs.optString("server_name");//服务器名称
        payParams.out_trade_no = jsPayArgs.optString("out_trade_no");//游戏方订单号
        payParams.sign = jsPayArgs.optString("sign");//下单时生成的签名

        TsGameSDKApi.getInstance().pay(activity, payParams, new PayCallBack() {
            @Override
            public void onPaySuccess(String s) {
                // The success string from the SDK is ignored, and only afterPaySDK is signalled.
                afterPaySDK();
            }

            @Override
            public void onPayFailure(String s) {
                afterPaySDKFailed(13007, "支付失败 -> " + s);
            }

            @Override
            public void onPayCancel() {
                // Cancel is reported as 13006 and SDK failure as 13007.
                afterPaySDKFailed(13006, "取消支付");
            }
        });
    }

    @Override
    public void submitGameRoleInfo(Activity activity, GameRoleInfo roleInfo) {
        // The base implementation runs before any SDK call.
        super.submitGameRoleInfo(activity, roleInfo);
        GameDataParams gameDataParams=getGameInfo(roleInfo);
        // Role creation goes through gameRole without a level, while every other data type is sent
        // to reFreshGameData with the role level and an op code.
        if(roleInfo.getDataType().equals("roleCreate")){
            TsGameSDKApi.getInstance().gameRole(activity, gameDataParams, new GameRoleCallBack() {
                @Override
                public void reFreshOk() {
                    WDLogUtils.d("gameRole Ok !");
                }

                @Override
                public void reFreshFailure(String msg) {
                    WDLogUtils.d("gameRole failure : " + msg);
                }
            });
        }else{
            gameDataParams.setGame_level(roleInfo.getRole_level());
            // enterGame maps to op 1, roleUplevel to 2 and exitGame to 3. Any other type leaves op
            // unset but still triggers the refresh call.
            switch (roleInfo.getDataType()){
                case "enterGame": //进入游戏
                    gameDataParams.setOp(1);
                    break;
                case "roleUplevel"://角色升级
                    gameDataParams.setOp(2);
                    break;
                case"exitGame"://退出游戏
                    gameDataParams.setOp(3);
                    break;
            }
            TsGameSDKApi.getInstance().reFreshGameData(activity, gameDataParams, new GameDataReFreshCallBack() {
                @Override
                public void reFreshOk() {
                    WDLogUtils.d("reFreshGameData Ok !");
                }

                @Override
                public void reFreshFailure(String msg) {
                    WDLogUtils.d("reFreshGameData failure : " + msg);
                }
            });
        }
    }

    private GameDataParams getGameInfo(GameRoleInfo roleInfo) {
        GameDataParams gameDataParams = new GameDataParams();
        gameDataParams.setUsername(mUserName);
        gameDataParams.setToken(mToken);
        // An empty or null server id becomes 0, and "12" becomes 12. Non-numeric text makes
        // Integer.parseInt throw NumberFormatException.
        gameDataParams.setServerid(TextUtils.isEmpty(roleInfo.getServer_id()) ? 0 : Integer.parseInt(roleInfo.getServer_id()));
        gameDataParams.setServername(roleInfo.getServer_name());
        gameDataParams.setRole_id(roleInfo.getRole_id());
        gameDataParams.setRole_name(roleInfo.getRole_name());
        return gameDataParams;
    }

    @Override
    public void showFloatView(Activity activity, boolean isShow) {
        // The floating window is touched only after the SDK model reports a completed init, so
        // calls before init do nothing.
        if (SDKModel.getInstance().isInit()) {
            if (isShow) {
                //显示悬浮球
                FloatWindowManager.getInstance(activity).showFloat();
            } else {
                FloatWindowManager.getInstance(activity).hideFloat();
            }
        }
    }

    @Override
    public boolean isHandlePermission(Activity activity) {
        return true;
    }

    @Override
    public boolean isShowExitDialog() {
        return true;
    }

    @Override
    public void exit(final Activity activity) {
        // Landscape passes 0 to exit, and any other orientation passes 1. Both branches otherwise
        // use identical callbacks, where only onExit reports afterExitSDK, while cancel and
        // continue are just logged.
        if(activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            TsGameSDKApi.getInstance().exit(activity, 0, new ExitCallBack() {
                @Override
                public void onExit() {
                    afterExitSDK();
                }

                @Override
                public void onCancel() {
                    WDLogUtils.d("exit onCancel");
                }

                @Override
                public void onContinueGame() {
                    WDLogUtils.d("onContinueGame");
                }
            }, null);
        }else{
            TsGameSDKApi.getInstance().exit(activity, 1, new ExitCallBack() {
                @Override
                public void onExit() {
                    afterExitSDK();
                }

                @Override
                public void onCancel() {
                    WDLogUtils.d("exit onCancel");
                }

                @Override
                public void onContinueGame() {
                    WDLogUtils.d("onContinueGame");
                }
            }, null);
        }
    }

    /**
     * 重新登录回调
     */
    ReLoginCallBack reLoginCallBack = new ReLoginCallBack() {
        // A re-login request from the SDK is reported to the base adapter as a logout.
        @Override
        public void onReLogin() {
            // 按注销处理
            afterLogoutSDK();
        }
    };

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);

        // On each resume the floating window is recreated and shown if the model wants it visible,
        // or destroyed otherwise, keeping it in step with that flag.
        if (SDKModel.getInstance().isInit()) {
            if (SDKModel.getInstance().isIsShowFloat()) {
                //创建显示悬浮球
                FloatWindowManager.getInstance(activity).createFloat();
                FloatWindowManager.getInstance(activity).showFloat();
            } else {
                FloatWindowManager.getInstance(activity).destroyFloat(activity);
            }
        }

        // Statistics resume runs whether or not init has completed, matching onStatPause in
        // onPause.
        TsGameSDKApi.getInstance().onStatResume(activity); // 数据统计
    }


    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        //隐藏悬浮球
        if (SDKModel.getInstance().isInit()) {
            // Stopping only hides the window, so onResume can recreate and show it again.
            FloatWindowManager.getInstance(activity).hideFloat();
        }
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        // Passing 0 for both animations suppresses the transition animation when the activity
        // pauses.
        activity.overridePendingTransition(0, 0);

        TsGameSDKApi.getInstance().onStatPause(activity); // 数据统计
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        //释放悬浮窗
        if (SDKModel.getInstance().isInit()) {
            // The window is destroyed here to release it with the activity, guarded by the same
            // init check as the other window calls.
            FloatWindowManager.getInstance(activity).destroyFloat(activity);
        }
    }

    /**
     * This hook and the remaining lifecycle overrides only delegate to the base adapter and add no
     * SDK behaviour.
     */
    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public Context attachBaseContext(Context base) {
        return super.attachBaseContext(base);
    }
}
