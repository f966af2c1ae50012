package com.mirero.msdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class WDCodeManager {
    /**
     * Reads a value as the login server encodes it: Base64 of UTF-8 text.
     */
    public static String decodeSpecial(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
