/*
 * Response bean for the hotel payment call, carrying a payment form number, trade type, gateway
 * URL and a GoPayBean body inside one nested DataBean.
 */
package com.telmeRel.www.bean;

/**
 *  支付页面的url 和支付渠道
 */

public class GoToPayByH5Bean extends BaseBean {

    /**
     * Holds the nested payment data; getData and setData read and write this field, whose name is
     * list rather than data.
     */
    private DataBean list;

    public DataBean getData() {
        return list;
    }

    public void setData(DataBean data) {
        this.list = data;
    }

    /**
     * Plain holder of the four payment fields, each with a matching getter and setter.
     */
    public static class DataBean {
        private String payFormNo;
        private String tradeType;
        private String getwayUrl;
        private GoPayBean getwayBody;

        public String getPayFormNo() {
            return payFormNo;
        }

        public void setPayFormNo(String payFormNo) {
            this.payFormNo = payFormNo;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getGetwayUrl() {
            return getwayUrl;
        }

        public void setGetwayUrl(String getwayUrl) {
            this.getwayUrl = getwayUrl;
        }

        public GoPayBean getGetwayBody() {
            return getwayBody;
        }

        public void setGetwayBody(GoPayBean getwayBody) {
            this.getwayBody = getwayBody;
        }
    }
}
