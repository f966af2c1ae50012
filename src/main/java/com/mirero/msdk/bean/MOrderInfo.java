/*
 * Holds the order the game hands to doPay, with every field as text; BaseAdapter copies each field
 * into the pay arguments under the same name.
 */
package com.mirero.msdk.bean;

/**
 * amount is the price as text, such as "6.00".
 */
public class MOrderInfo {
    private String out_trade_no;
    /**
     * Parsed further on: the channel test expects "6.00" to reach the SDK as 6.0f.
     */
    private String amount;
    private String product_name;
    /**
     * Goes to the pay unchanged, as sign does.
     */
    private String extendsinfo;
    private String sign;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getExtendsinfo() {
        return extendsinfo;
    }

    public void setExtendsinfo(String extendsinfo) {
        this.extendsinfo = extendsinfo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
