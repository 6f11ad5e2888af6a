/*
 * Holds the payment parameters returned by the server, read only through getters. sdkParams is
 * used for one payment type and the other seven fields for the other.
 */
package com.telmeRel.www.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 支付参数：支付宝为 sdkParams 订单串，微信为调起支付的各字段
 */
public class GoPayBean {

    private String sdkParams;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so Gson maps the JSON key "package" onto packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * Kept as a String rather than a number, so its text passes through unchanged.
     */
    private String timestamp;
    private String sign;

    public String getSdkParams() {
        return sdkParams;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
