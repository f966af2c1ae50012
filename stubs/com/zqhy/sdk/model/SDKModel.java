/* Stand-in for the channel SDK, which no registry serves: whether init is done and the float enabled. */
package com.zqhy.sdk.model;

import com.zqhy.sdk.platform.TsGameSDKApi;

public class SDKModel {
    public boolean init;
    public boolean showFloat = true;

    public static SDKModel getInstance() {
        return TsGameSDKApi.getInstance().model;
    }

    public boolean isInit() {
        return init;
    }

    public boolean isIsShowFloat() {
        return showFloat;
    }
}
