/*
 * A response whose data holds a homepage image URL and an order number. homepage_url keeps the
 * underscore so that it matches its key without renaming.
 */
package com.telmeRel.www.bean;

/**
 * 首页图片 / 快捷下单返回
 */
public class HomepageItemBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String homepage_url;
        private String orderNo;

        public String getHomepage_url() {
            return homepage_url;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
