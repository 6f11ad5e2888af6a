/*
 * Submit result whose code and msg are public fields, read directly without getters.
 */
package com.telmeRel.www.ui.mine.bean;

/**
 * 酒店入驻申请的提交结果
 */
public class HotelApplySubmitBean {
    public int code;
    public String msg;
}
