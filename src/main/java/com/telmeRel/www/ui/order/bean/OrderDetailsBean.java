/*
 * Order detail response. DataBean holds the order's fields, all strings except the numeric status,
 * so counts and amounts are displayed as received rather than computed.
 */
package com.telmeRel.www.ui.order.bean;

import com.telmeRel.www.bean.BaseBean;

/**
 * 订单详情
 */
public class OrderDetailsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        /**
         * A numeric code stored next to a ready-made orderStatusTitle. The detail screen shows the
         * title, not this code.
         */
        private int orderStatus;
        private String orderStatusTitle;
        private String hotelName;
        private String roomName;
        /**
         * eta and etd are shown on the detail screen as the start and end of the 入住 line.
         */
        private String eta;
        private String etd;
        /**
         * Count and price stay strings and must be parsed before any arithmetic.
         */
        private String buyNum;
        private String buyPrice;
        private String contact;
        private String telPhone;
        private String createTime;

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusTitle() {
            return orderStatusTitle;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getEta() {
            return eta;
        }

        public String getEtd() {
            return etd;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getContact() {
            return contact;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
