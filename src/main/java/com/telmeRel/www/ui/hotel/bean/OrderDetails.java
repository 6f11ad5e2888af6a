/*
 * Response model for order creation; despite its name, list holds one ListBean, not a collection.
 * All five fields are Strings with getters only, so times such as createTime and timeExpire must
 * be parsed before any comparison.
 */
package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * 创建订单的返回：订单号、时间与联系人
 */
public class OrderDetails extends BaseBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String orderNo;
        private String createTime;
        private String timeExpire;
        private String contact;
        private String telPhone;

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTimeExpire() {
            return timeExpire;
        }

        public String getContact() {
            return contact;
        }

        public String getTelPhone() {
            return telPhone;
        }
    }
}
