/*
 * Holds one user's id, token, nickname, avatar URL, code, member state and mobile as plain fields,
 * and decides login from mid and token, sending logged-out users to LoginActivity when asked.
 */
package com.telmeRel.www.bean;

import android.app.Activity;
import android.content.Intent;

import com.telmeRel.www.ui.mine.LoginActivity;
import com.telmeRel.www.utils.ToastUtils;
import com.telvitia.tzw.MainApplication;

public class UserBean{

    /**
     * Defaults to "0", the value getIsLogIn reads as no logged-in user.
     */
    private String mid = "0";
    private String token ;
    private String nickname;
    private String headerUrl;
    private String reCode;
    private int memberState;
    private String mobile;

    public UserBean() {
    }
    /**
     * The state argument is stored as memberState; the other arguments map to fields of the same
     * name.
     */
    public UserBean(String mid, String token, String nickname, String headerUrl, String reCode,int state,String mobile) {
        this.mid = mid;
        this.token = token;
        this.nickname = nickname;
        this.headerUrl = headerUrl;
        this.reCode=reCode;
        memberState=state;
        this.mobile=mobile;
    }

    public int getMemberState() {
        return memberState;
    }

    public void setMemberState(int memberState) {
        this.memberState = memberState;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getReCode() {
        return reCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    /**
     * Logged in means mid is not "0" and token is not the empty string; e.g. mid "12" with token
     * "" gives false. With needLogin true, a false result also shows a toast and starts
     * LoginActivity from mActivity, but the method still returns false, so the caller must stop
     * its own flow.
     */
    public boolean getIsLogIn(Activity mActivity, boolean needLogin) {// 判断是否登录,needLogin为true时未登录则跳转登录页
        boolean result ;
        if (!mid.equals("0")&&!token.equals("")){
            result = true;
        }else {
            result = false;
        }
        if (!result&&needLogin){
            ToastUtils.show(MainApplication.getApplication(),"请先登录");
            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
        }

        return result;
    }
}
