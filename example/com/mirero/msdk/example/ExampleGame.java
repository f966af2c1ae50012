/*
 * Runs one whole session of the game side under Robolectric. It starts a login server and stores
 * its URL, the channel params and a printing listener in SaveLocalHelper. It then drives the
 * channel adapter through init, login, two role reports, one pay, the float view and exit. Login
 * is the only step that waits on another thread, so the session waits on loginDone while idling
 * the main looper. The pay reads the role submitted before it. The system properties player, order
 * and amount fill in the player and the order.
 */
package com.mirero.msdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mirero.msdk.adapter.SDKbatuAdapter;
import com.mirero.msdk.baseadapter.BaseAdapter;
import com.mirero.msdk.baseadapter.IUsListener;
import com.mirero.msdk.bean.GameRoleInfo;
import com.mirero.msdk.bean.LoginUserInfo;
import com.mirero.msdk.bean.MOrderInfo;
import com.mirero.msdk.mhelper.SaveLocalHelper;
import com.zqhy.sdk.platform.TsGameSDKApi;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import loginserver.LoginServer;

/**
 * Plays the game's part, with Robolectric as the Android host and a listener that prints what it
 * hears. -Dplayer names the player who signs in to the channel; -Dorder and -Damount give the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    /**
     * Set by both login outcomes, so the wait loop below ends on a failure too; the listener sets
     * it while the main looper is idled on this test thread.
     */
    private boolean loginDone;

    @Test
    public void play() throws Exception {
        LoginServer server = new LoginServer();
        Map<String, String> params = new HashMap<>();
        params.put("app_id", "1001");
        params.put("app_key", "example-key");
        // SaveLocalHelper must be filled before any adapter call: every after* hook reads this
        // listener, afterLoginSDK posts to server.url() + "/login", and getSdkParam reads these
        // params.
        SaveLocalHelper.getInstance().init("batu", server.url(), params, new IUsListener() {
            @Override
            public void onInitSuccess() {
                System.out.println("init success");
            }

            @Override
            public void onInitFailed(int code, String message) {
                System.out.println("init failed: " + code + " " + message);
            }

            @Override
            public void onLoginSuccess(String channelName, LoginUserInfo loginUserInfo) {
                loginDone = true;
                System.out.println("login success on " + channelName + ": uid=" + loginUserInfo.getUid()
                        + " uname=" + loginUserInfo.getUname() + " access_token=" + loginUserInfo.getAccess_token()
                        + " p_uid=" + loginUserInfo.getP_uid());
            }

            @Override
            public void onLoginFailed(int code, String message) {
                loginDone = true;
                System.out.println("login failed: " + code + " " + message);
            }

            @Override
            public void onLogout() {
                System.out.println("logout");
            }

            @Override
            public void onPaySuccess() {
                System.out.println("pay success");
            }

            @Override
            public void onPayFailed(int code, String message) {
                System.out.println("pay failed: " + code + " " + message);
            }

            @Override
            public void onExit() {
                System.out.println("exit");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseAdapter adapter = new SDKbatuAdapter();

        adapter.initSDK(activity);
        // The channel stub's login reads playerName, so it is set before login; an empty -Dplayer
        // gives a login failure, which still ends the wait.
        TsGameSDKApi.getInstance().playerName = System.getProperty("player", "alice");
        adapter.login(activity, "batu");
        // Waits at most 100 × 50 ms = 5 s. Each pass idles the main looper so that the reply
        // afterLoginSDK posts with runOnUiThread gets run. If no outcome arrives in time, the
        // session goes on anyway.
        for (int i = 0; i < 100 && !loginDone; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        GameRoleInfo role = new GameRoleInfo();
        role.setDataType("roleCreate");
        role.setServer_id("1");
        role.setServer_name("Server 1");
        role.setRole_id("role-1");
        role.setRole_name("Hero");
        role.setRole_level("1");
        // BaseAdapter keeps a reference to this same object, so roleCreate must be reported before
        // dataType is changed to enterGame; the second report then replaces the stored role with
        // the same object.
        adapter.submitGameRoleInfo(activity, role);
        role.setDataType("enterGame");
        adapter.submitGameRoleInfo(activity, role);

        MOrderInfo order = new MOrderInfo();
        order.setOut_trade_no(System.getProperty("order", "order-1"));
        order.setAmount(System.getProperty("amount", "6.00"));
        order.setProduct_name("60 gems");
        order.setExtendsinfo("example");
        order.setSign("example-sign");
        // doPay reads server_name, role_id and role_name from the role submitted above; the
        // outcome reaches the listener as onPaySuccess or onPayFailed.
        adapter.doPay(activity, order);

        adapter.showFloatView(activity, true);
        adapter.exit(activity);
        // Stopped last, once no login call can still be going to it.
        server.stop();
    }
}
