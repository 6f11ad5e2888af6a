/*
 * Process-wide singleton whose getters and setters keep no state of their own and instead read and
 * write each user field through SPUtils, so values outlive the instance. Login status combines a
 * stored flag with the stored token, and setting the flag leaves the token as it was.
 */
package com.telmeRel.www.bean;

import android.text.TextUtils;

import com.telmeRel.www.utils.SPUtils;

public class UserInfoBean {

    private UserInfoBean() {
    }

    /**
     * Created lazily by getInstance and never reset.
     */
    private static UserInfoBean userInfo = null;


    /**
     * The method is itself synchronized, so the class lock is already held when the null check
     * runs and at most one instance is created.
     */
    public static synchronized UserInfoBean getInstance() {
        if (userInfo == null) {
            synchronized (UserInfoBean.class) {
                if (userInfo == null) {
                    userInfo = new UserInfoBean();
                }
            }
        }
        return userInfo;
    }

    /**
     * Returns true only if the stored flag is true and the stored token is neither null nor empty;
     * e.g. flag true with token "" gives false.
     */
    public boolean isLogin() {
        boolean result;
        if (!SPUtils.getIsLogin() || TextUtils.isEmpty(getToken())) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * 是否登录
     */
    public void setIsLogin(boolean isLogin) {
        SPUtils.setIsLogin(isLogin);
    }

    /**
     * Token  保存数据
     *
     * @param token
     */

    public void setToken(String token) {
        SPUtils.setToken(token);
    }

    public String getToken() {
        return SPUtils.getToken();
    }

    /**
     * 用户ID
     *
     * @return String
     */
    public String getUserId() {
        return SPUtils.getUserId();
    }

    public void setUserId(String uid) {
        SPUtils.setUserId(uid);
    }

    /**
     * 图片HeadImgUrl
     *
     * @return String
     */
    public String getHeadImgUrl() {
        return SPUtils.getHeadImgUrl();
    }

    public void setHeadImgUrl(String imgUrl) {
        SPUtils.setHeadImgUrl(imgUrl);
    }

    /**
     * 用户名
     *
     * @return String
     */
    public String getNickName() {
        return SPUtils.getNickName();
    }

    public void setNickName(String nickName) {
        SPUtils.setNickName(nickName);
    }

    /**
     * 邀请码
     *
     */
    public String getInviteCode() {
        return SPUtils.getInviteCode();
    }

    public void setInviteCode(String code) {
        SPUtils.setInviteCode(code);
    }

    /**
     * 电话号码
     *
     */
    public String getPhone() {
        return SPUtils.getPhone();
    }

    public void setPhone(String phone) {
        SPUtils.setPhone(phone);
    }

    /**
     * 性别
     *
     * @return int
     */
    public int getSex() {
        return SPUtils.getSex();
    }

    public void setSex(int sex) {
        SPUtils.setSex(sex);
    }


}
