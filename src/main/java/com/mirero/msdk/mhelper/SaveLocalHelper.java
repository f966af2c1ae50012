package com.mirero.msdk.mhelper;

import com.mirero.msdk.baseadapter.IUsListener;

import java.util.Map;

/**
 * Holds what the game hands in once: the channel name, the platform server's URL, the channel
 * params and the game's listener.
 */
public class SaveLocalHelper {
    private static final SaveLocalHelper instance = new SaveLocalHelper();

    private String channelName;
    private String serverUrl;
    private Map<String, String> sdkParams;
    private IUsListener usListener;

    public static SaveLocalHelper getInstance() {
        return instance;
    }

    public void init(String channelName, String serverUrl, Map<String, String> sdkParams, IUsListener usListener) {
        this.channelName = channelName;
        this.serverUrl = serverUrl;
        this.sdkParams = sdkParams;
        this.usListener = usListener;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public Map<String, String> getSdkParams() {
        return sdkParams;
    }

    public IUsListener getUsListener() {
        return usListener;
    }
}
