/*
 * Writes debug messages to the Android log under the tag MSDK.
 */
package com.mirero.msdk.util;

import android.util.Log;

public class WDLogUtils {
    private static final String TAG = "MSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
