/* Stand-in for the channel SDK, which no registry serves: keeps the float's state where a test can read it. */
package com.zqhy.sdk.ui;

import android.app.Activity;
import android.content.Context;

import com.zqhy.sdk.platform.TsGameSDKApi;

public class FloatWindowManager {
    public boolean created;
    public boolean shown;

    public static FloatWindowManager getInstance(Context context) {
        return TsGameSDKApi.getInstance().floatWindow;
    }

    public void createFloat() {
        created = true;
    }

    public void showFloat() {
        shown = true;
    }

    public void hideFloat() {
        shown = false;
    }

    public void destroyFloat(Activity activity) {
        created = false;
        shown = false;
    }
}
