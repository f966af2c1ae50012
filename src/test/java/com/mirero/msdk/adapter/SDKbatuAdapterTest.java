/*
 * Checks the batu adapter against the channel SDK stub and one shared login server, by reading
 * what the stub recorded and what the game's listener heard. Each test starts with a fresh stub
 * instance and a listener that appends one string per outcome to heard, so the assertions compare
 * exact lists. Login goes through the login server on another thread and is awaited by login().
 * The other calls are asserted right after they are made, because the stub answers at once.
 */
package com.mirero.msdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mirero.msdk.baseadapter.BaseAdapter;
import com.mirero.msdk.baseadapter.IUsListener;
import com.mirero.msdk.bean.GameRoleInfo;
import com.mirero.msdk.bean.LoginUserInfo;
import com.mirero.msdk.bean.MOrderInfo;
import com.mirero.msdk.mhelper.SaveLocalHelper;
import com.zqhy.sdk.model.GameDataParams;
import com.zqhy.sdk.model.PayParams;
import com.zqhy.sdk.platform.TsGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import loginserver.LoginServer;

@RunWith(RobolectricTestRunner.class)
public class SDKbatuAdapterTest {
    /**
     * One server for the whole class: started before the first test and stopped after the last.
     */
    private static LoginServer server;

    /**
     * One entry per listener call, in order; each failure is recorded as its code, a space, then
     * its message.
     */
    private final List<String> heard = new ArrayList<>();
    private LoginUserInfo user;
    /**
     * Passed to SaveLocalHelper.init without a copy, so putting a key here later changes what the
     * adapter reads through getSdkParam.
     */
    private final Map<String, String> params = new HashMap<>();
    private final BaseAdapter adapter = new SDKbatuAdapter();
    private Activity activity;
    /**
     * Captured just after reset(); a test that resets again must use getInstance(), since this
     * field still points at the old instance.
     */
    private TsGameSDKApi sdk;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new LoginServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // Clears login, role, pay, init and callback state left by earlier tests.
        TsGameSDKApi.reset();
        sdk = TsGameSDKApi.getInstance();
        params.put("app_id", "1001");
        params.put("app_key", "key");
        SaveLocalHelper.getInstance().init("batu", server.url(), params, new IUsListener() {
            @Override
            public void onInitSuccess() {
                heard.add("init");
            }

            @Override
            public void onInitFailed(int code, String message) {
                heard.add(code + " " + message);
            }

            @Override
            public void onLoginSuccess(String channelName, LoginUserInfo loginUserInfo) {
                heard.add("login " + channelName);
                user = loginUserInfo;
            }

            @Override
            public void onLoginFailed(int code, String message) {
                heard.add(code + " " + message);
            }

            @Override
            public void onLogout() {
                heard.add("logout");
            }

            @Override
            public void onPaySuccess() {
                heard.add("paid");
            }

            @Override
            public void onPayFailed(int code, String message) {
                heard.add(code + " " + message);
            }

            @Override
            public void onExit() {
                heard.add("exit");
            }
        });
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private List<String> login(String playerName) throws InterruptedException {
        sdk.playerName = playerName;
        adapter.login(activity, "batu");
        // Polls up to 100 × 50 ms until the listener hears something, idling the main looper each
        // pass so that afterLoginSDK's UI-thread reply runs. It returns a copy of what was heard
        // and clears heard for the next step.
        for (int i = 0; i < 100 && heard.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> answers = new ArrayList<>(heard);
        heard.clear();
        return answers;
    }

    /**
     * Only dataType and serverId vary; server name S1, role r9, Hero and level 12 are fixed for
     * the assertions.
     */
    private static GameRoleInfo role(String dataType, String serverId) {
        GameRoleInfo role = new GameRoleInfo();
        role.setDataType(dataType);
        role.setServer_id(serverId);
        role.setServer_name("S1");
        role.setRole_id("r9");
        role.setRole_name("Hero");
        role.setRole_level("12");
        return role;
    }

    @Test
    public void initReportsSuccessOrFailure() {
        adapter.initSDK(activity);
        assertEquals(Arrays.asList("init"), heard);
        assertTrue(sdk.model.isInit());

        // A fresh stub, and app_id emptied in the very map that SaveLocalHelper holds, so init
        // fails with the stub's empty-key message after the code and prefix.
        TsGameSDKApi.reset();
        params.put("app_id", "");
        adapter.initSDK(activity);
        assertEquals(Arrays.asList("init", "13001 初始化失败 -> app_id or app_key is empty"), heard);
        // A failed init leaves no re-login callback registered.
        assertNull(TsGameSDKApi.getInstance().reLoginCallBack);

        // app_id is still empty, yet the expected message is the instruction dialog's error, not
        // the empty-key one.
        TsGameSDKApi.getInstance().instructionError = "network error";
        adapter.initSDK(activity);
        assertEquals("13001 初始化失败 -> network error", heard.get(2));
    }

    @Test
    public void loginGivesPlatformUserAndRoleReportsCarryChannelAccount() throws Exception {
        login("alice");
        assertEquals("10001", user.getUid());
        assertEquals("alice", user.getUname());
        assertEquals("batu_10001", user.getP_uid());
        // 36 is the length of a UUID's toString().
        assertEquals(36, user.getAccess_token().length());

        // Role reports carry the channel account from login: the stub's username and its token.
        adapter.submitGameRoleInfo(activity, role("enterGame", "7"));
        assertEquals("alice", sdk.gameData.username);
        assertEquals(sdk.token, sdk.gameData.token);
    }

    @Test
    public void loginCancelAndFailureReachTheGame() throws Exception {
        // A null name cancels and an empty name fails inside the stub, before any call to the
        // login server, so both entries are present without waiting.
        sdk.playerName = null;
        adapter.login(activity, "batu");
        sdk.playerName = "";
        adapter.login(activity, "batu");
        assertEquals(Arrays.asList("13002 取消登录", "13003 登录失败 -> no player name"), heard);

        // A server stopped at once leaves a URL that refuses connections; afterLoginSDK passes the
        // exception text on, and it appears after the arrow.
        LoginServer down = new LoginServer();
        down.stop();
        // The same listener is kept so that entries still land in heard.
        SaveLocalHelper.getInstance().init("batu", down.url(), params, SaveLocalHelper.getInstance().getUsListener());
        // Cleared because login() waits only while heard is empty.
        heard.clear();
        assertTrue(login("alice").get(0).startsWith("13003 登录失败 -> java.net.ConnectException"));
    }

    @Test
    public void logoutReachesTheGame() {
        adapter.logout(activity);
        assertEquals(Arrays.asList("logout"), heard);
    }

    @Test
    public void payMapsOrderRoleAndAccountThenAnswersUnpaidOrPaid() throws Exception {
        // doPay reads the submitted role, so the login and the role come first.
        login("alice");
        adapter.submitGameRoleInfo(activity, role("enterGame", "7"));
        MOrderInfo order = new MOrderInfo();
        order.setOut_trade_no("o-1");
        order.setAmount("6.00");
        order.setProduct_name("60 gems");
        order.setExtendsinfo("ext");
        order.setSign("sig");
        adapter.doPay(activity, order);

        PayParams pay = sdk.payParams;
        // The text "6.00" arrives as the float 6.0.
        assertEquals(6.0f, pay.amount, 0f);
        assertEquals("S1", pay.servername);
        assertEquals("r9", pay.role_id);
        assertEquals("Hero", pay.role_name);
        assertEquals("o-1", pay.out_trade_no);
        assertEquals("60 gems", pay.product_name);
        assertEquals("ext", pay.extendsinfo);
        assertEquals("sig", pay.sign);
        assertEquals("alice", pay.username);
        assertEquals(sdk.token, pay.token);
        // The stub answers unpaid until paid is set.
        assertEquals(Arrays.asList("13007 支付失败 -> unpaid"), heard);

        sdk.paid = true;
        adapter.doPay(activity, order);
        assertEquals("paid", heard.get(1));
    }

    @Test
    public void roleCreateGoesToGameRoleAndOtherReportsCarryTheirOp() {
        // No login happens in this test, so the username is empty, and the empty server id becomes
        // 0.
        adapter.submitGameRoleInfo(activity, role("roleCreate", ""));
        GameDataParams created = sdk.gameRole;
        assertEquals(0, created.serverid);
        assertEquals("", created.username);
        assertEquals("r9", created.role_id);
        // roleCreate goes to gameRole only; gameData stays null.
        assertNull(sdk.gameData);

        String[] types = {"enterGame", "roleUplevel", "exitGame"};
        // op counts from 1: enterGame gives 1, roleUplevel 2 and exitGame 3, matching types[op -
        // 1].
        for (int op = 1; op <= 3; op++) {
            adapter.submitGameRoleInfo(activity, role(types[op - 1], "7"));
            assertEquals(op, sdk.gameData.op);
            assertEquals(7, sdk.gameData.serverid);
            assertEquals("12", sdk.gameData.game_level);
            assertEquals("S1", sdk.gameData.servername);
        }
    }

    @Test
    public void floatViewShowsOnlyAfterInit() {
        FloatWindowManager floatWindow = FloatWindowManager.getInstance(activity);
        adapter.showFloatView(activity, true);
        // Before init, asking to show the float leaves it hidden.
        assertFalse(floatWindow.shown);

        adapter.initSDK(activity);
        adapter.showFloatView(activity, true);
        assertTrue(floatWindow.shown);
        adapter.showFloatView(activity, false);
        assertFalse(floatWindow.shown);
    }

    @Test
    public void exitUsesStyleByOrientationThenTheGameHearsExit() {
        adapter.exit(activity);
        assertEquals(1, sdk.exitStyle);

        // The activity from setUp keeps its configuration, so a new one is built after the switch
        // to landscape; the default configuration gave style 1, and landscape gives 0.
        RuntimeEnvironment.setQualifiers("+land");
        adapter.exit(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(0, sdk.exitStyle);
        assertEquals(Arrays.asList("exit", "exit"), heard);
    }

    @Test
    public void channelReLoginIsHeardAsLogout() {
        adapter.initSDK(activity);
        // Calling the re-login callback that initSDK registered reaches the game as onLogout.
        sdk.reLoginCallBack.onReLogin();
        assertEquals(Arrays.asList("init", "logout"), heard);
    }

    @Test
    public void lifecycleDrivesFloatAndStats() {
        FloatWindowManager floatWindow = FloatWindowManager.getInstance(activity);
        adapter.initSDK(activity);
        // After init, onResume creates and shows the float and records one stat resume; onStop
        // then hides the float and onDestroy removes it.
        adapter.onResume(activity);
        assertTrue(floatWindow.created && floatWindow.shown);
        assertEquals(1, sdk.statResumes);

        adapter.onPause(activity);
        assertEquals(1, sdk.statPauses);
        adapter.onStop(activity);
        assertFalse(floatWindow.shown);
        adapter.onDestroy(activity);
        assertFalse(floatWindow.created);
    }
}
