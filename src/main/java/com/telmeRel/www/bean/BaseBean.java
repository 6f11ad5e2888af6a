/*
 * Common response fields; HomepageItemBean, JDKeyBean and LoginBean extend it to inherit code and
 * msg.
 */
package com.telmeRel.www.bean;

/**
 * 接口返回的公共部分：code 为 200 时成功，msg 为提示信息
 */
public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
