/*
 * Holds the account handed to the game on login success: the uid, name, access token and p_uid,
 * each set once in the constructor. The test expects p_uid to be the channel name joined to the
 * uid, as in "batu_10001".
 */
package com.mirero.msdk.bean;

public class LoginUserInfo {
    private final String uid;
    private final String uname;
    private final String access_token;
    private final String p_uid;

    public LoginUserInfo(String uid, String uname, String access_token, String p_uid) {
        this.uid = uid;
        this.uname = uname;
        this.access_token = access_token;
        this.p_uid = p_uid;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getP_uid() {
        return p_uid;
    }
}
