/*
 * A response whose data carries an app key and secret. getData returns null when nothing has set
 * the data field.
 */
package com.telmeRel.www.bean;

/**
 * 京东联盟的 key
 */
public class JDKeyBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appKey;
        private String appSecret;

        public String getAppKey() {
            return appKey;
        }

        public String getAppSecret() {
            return appSecret;
        }
    }
}
