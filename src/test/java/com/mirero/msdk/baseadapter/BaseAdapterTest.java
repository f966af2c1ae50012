package com.mirero.msdk.baseadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mirero.msdk.adapter.SDKbatuAdapter;
import com.mirero.msdk.mhelper.SaveLocalHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import loginserver.LoginServer;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {
    private final List<String> replies = new ArrayList<>();

    private void post(String serverUrl, String account) throws InterruptedException {
        SaveLocalHelper.getInstance().init("batu", serverUrl, new HashMap<String, String>(), null);
        new SDKbatuAdapter().afterLoginSDK(Robolectric.buildActivity(Activity.class).setup().get(), account, "batu", new IAdapterCallback() {
            @Override
            public void onCallback(int code, String message, JSONObject jsonObject) {
                replies.add(code + " " + jsonObject.length());
            }
        });
        for (int i = 0; i < 100 && replies.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void failedLoginCallsAnswerWithAnEmptyObject() throws Exception {
        LoginServer server = new LoginServer();
        post(server.url(), "{\"username\":\"\"}");
        assertEquals("1 0", replies.remove(0));

        server.stop();
        post(server.url(), "{\"username\":\"alice\"}");
        assertEquals("-1 0", replies.remove(0));
    }
}
