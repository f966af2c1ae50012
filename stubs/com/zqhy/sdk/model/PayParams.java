/* Stand-in for the channel SDK, which no registry serves: the order the adapter hands to pay. */
package com.zqhy.sdk.model;

public class PayParams {
    public String extendsinfo;
    public String username;
    public String token;
    public float amount;
    public String role_id;
    public String role_name;
    public String product_name;
    public String servername;
    public String out_trade_no;
    public String sign;
}
