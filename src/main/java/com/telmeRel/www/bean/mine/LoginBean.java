/*
 * A login response whose data holds member id, token, nickname, avatar URL, invite code and sex.
 * getData returns null when nothing has set the data field.
 */
package com.telmeRel.www.bean.mine;

import com.telmeRel.www.bean.BaseBean;

/**
 * 登录 / 会员信息
 */
public class LoginBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String memberId;
        private String token;
        private String nickName;
        private String headImgUrl;
        private String inviteCode;
        /**
         * An int, so a value that is never set reads as 0.
         */
        private int sex;

        public String getMemberId() {
            return memberId;
        }

        public String getToken() {
            return token;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public int getSex() {
            return sex;
        }
    }
}
