package com.mirero.msdk.baseadapter;

import org.json.JSONObject;

/**
 * Answers a call to the platform's server: its code, message and data object.
 */
public interface IAdapterCallback {
    void onCallback(int code, String message, JSONObject jsonObject);
}
