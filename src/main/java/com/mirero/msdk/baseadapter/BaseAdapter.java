/*
 * Gives the game one adapter type: subclasses implement the channel's operations, while the shared
 * code keeps the last submitted role and the login and pay exts. doPay builds the pay arguments,
 * afterLoginSDK posts the login account to the platform server, and each after* hook forwards an
 * outcome to the game's listener. All of these read SaveLocalHelper, so its init must run before
 * any adapter call. Login server answers come back on the UI thread through IAdapterCallback. The
 * lifecycle methods are empty defaults for a subclass to override.
 */
package com.mirero.msdk.baseadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.mirero.msdk.bean.GameRoleInfo;
import com.mirero.msdk.bean.MOrderInfo;
import com.mirero.msdk.mhelper.SaveLocalHelper;
import com.mirero.msdk.util.WDLogUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the game talks to. A channel adapter hands each outcome to an after* hook, which passes it
 * on to the game's listener.
 */
public abstract class BaseAdapter {
    /**
     * Set only by submitGameRoleInfo, and kept by reference; doPay reads it, so a role must be
     * submitted before the first pay.
     */
    private GameRoleInfo currGameRole;
    /**
     * Copy of the last login exts given to getApiLoginAccount; null until that runs.
     */
    private Map<String, Object> usLoginExts;
    /**
     * Starts empty, so until a subclass calls setUsPayExts, username and token come out null in
     * doPay.
     */
    private Map<String, Object> usPayExts = new HashMap<>();

    public abstract void initSDK(Activity activity);

    public abstract void login(Activity activity, String platformName);

    public abstract void logout(Activity activity);

    public abstract void pay(Activity activity, MOrderInfo orderInfo, GameRoleInfo currGameRole, JSONObject jsPayArgs);

    public abstract void showFloatView(Activity activity, boolean isShow);

    public abstract boolean isHandlePermission(Activity activity);

    public abstract boolean isShowExitDialog();

    public abstract void exit(Activity activity);

    /**
     * A subclass that overrides this without calling it leaves doPay without the role.
     */
    public void submitGameRoleInfo(Activity activity, GameRoleInfo roleInfo) {
        currGameRole = roleInfo;
    }

    /**
     * The game's pay entry: the order, the current role and the pay exts go to pay as jsPayArgs.
     */
    public void doPay(Activity activity, MOrderInfo orderInfo) {
        // The amount is copied as text, for example "6.00", and is not parsed here.
        JSONObject jsPayArgs = new JSONObject();
        try {
            jsPayArgs.put("out_trade_no", orderInfo.getOut_trade_no());
            jsPayArgs.put("amount", orderInfo.getAmount());
            jsPayArgs.put("product_name", orderInfo.getProduct_name());
            jsPayArgs.put("extendsinfo", orderInfo.getExtendsinfo());
            jsPayArgs.put("sign", orderInfo.getSign());
            jsPayArgs.put("role_id", currGameRole.getRole_id());
            jsPayArgs.put("role_name", currGameRole.getRole_name());
            jsPayArgs.put("server_name", currGameRole.getServer_name());
            // org.json drops a key whose value is null, so a missing username or token leaves that
            // key out of jsPayArgs.
            jsPayArgs.put("username", usPayExts.get("username"));
            jsPayArgs.put("token", usPayExts.get("token"));
        } catch (JSONException e) {
            // On a JSON error, pay still runs with whatever keys were put before it.
            e.printStackTrace();
        }
        pay(activity, orderInfo, currGameRole, jsPayArgs);
    }

    /**
     * Returns null for a key that is not present. The map is the one given to
     * SaveLocalHelper.init, not a copy, so later changes by the caller show up here.
     */
    protected String getSdkParam(String key) {
        return SaveLocalHelper.getInstance().getSdkParams().get(key);
    }

    /**
     * Keeps the login exts; returns them as the account JSON the login server reads.
     */
    protected String getApiLoginAccount(Map<String, String> loginExts) {
        // Copied so that later changes to the caller's map do not alter the stored exts.
        usLoginExts = new HashMap<String, Object>(loginExts);
        // For example, a map of uid to "1" gives {"uid":"1"}.
        return new JSONObject(loginExts).toString();
    }

    protected Map<String, Object> getUsLoginExts() {
        return usLoginExts;
    }

    protected void setUsPayExts(Map<String, Object> payExts) {
        usPayExts = payExts;
    }

    /**
     * Posts the account to the login server off the UI thread and answers on it; data is an empty
     * object when the call fails.
     */
    protected void afterLoginSDK(final Activity activity, final String account, final String platformName, final IAdapterCallback callback) {
        // The HTTP call runs on its own thread because Android does not allow network calls on the
        // main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays an empty object if anything below fails, so code becomes -1 and data
                // becomes empty.
                JSONObject reply = new JSONObject();
                String message;
                try {
                    JSONObject body = new JSONObject();
                    body.put("channel_name", SaveLocalHelper.getInstance().getChannelName());
                    body.put("platform_name", platformName);
                    body.put("account", account);
                    // Posts the JSON body to the stored server URL with "/login" appended.
                    HttpURLConnection connection = (HttpURLConnection) new URL(SaveLocalHelper.getInstance().getServerUrl() + "/login").openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    out.close();
                    // The "\\A" delimiter makes next() return the whole response as one token; an
                    // empty body throws, and the catch below handles it.
                    Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
                    // A reply that is not JSON throws here, and reply stays empty.
                    reply = new JSONObject(scanner.next());
                    scanner.close();
                    message = reply.optString("msg");
                } catch (Exception e) {
                    WDLogUtils.d("login server call failed: " + e);
                    message = String.valueOf(e);
                }
                // -1 when the call failed or the reply has no numeric code. A reply of
                // {"code":0,"msg":"ok"} gives code 0, message "ok" and an empty data object.
                final int code = reply.optInt("code", -1);
                final String msg = message;
                final JSONObject found = reply.optJSONObject("data");
                // data is never null, so the callback can read from it without a check.
                final JSONObject data = found != null ? found : new JSONObject();
                // The callback runs on the UI thread; under Robolectric it waits until the main
                // looper is idled.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCallback(code, msg, data);
                    }
                });
            }
        }).start();
    }

    /**
     * This hook and the after* hooks below it only pass the outcome to the listener that
     * SaveLocalHelper holds.
     */
    protected void afterInitSDK() {
        SaveLocalHelper.getInstance().getUsListener().onInitSuccess();
    }

    protected void afterInitSDKFailed(int code, String message) {
        SaveLocalHelper.getInstance().getUsListener().onInitFailed(code, message);
    }

    protected void afterLoginSDKFailed(int code, String message) {
        SaveLocalHelper.getInstance().getUsListener().onLoginFailed(code, message);
    }

    protected void afterLogoutSDK() {
        SaveLocalHelper.getInstance().getUsListener().onLogout();
    }

    protected void afterPaySDK() {
        SaveLocalHelper.getInstance().getUsListener().onPaySuccess();
    }

    protected void afterPaySDKFailed(int code, String message) {
        SaveLocalHelper.getInstance().getUsListener().onPayFailed(code, message);
    }

    protected void afterExitSDK() {
        SaveLocalHelper.getInstance().getUsListener().onExit();
    }

    /**
     * This and the lifecycle methods below do nothing here; they act only if a subclass overrides
     * them and the game passes on its activity's callbacks.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onBackPressed() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Returns the base context unchanged unless a subclass overrides it.
     */
    public Context attachBaseContext(Context base) {
        return base;
    }
}
