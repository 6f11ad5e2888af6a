/*
 * Order list response. data.list holds orders, each with an order number, a numeric status, a
 * status title and a subInfoList of items whose names and prices are strings.
 */
package com.telmeRel.www.ui.order.bean;

import com.telmeRel.www.bean.BaseBean;

import java.util.List;

/**
 * 我的订单列表
 */
public class OrderListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String orderNo;
            private int orderStatus;
            private String orderStatusTitle;
            /**
             * One order can carry several items. Each price is a separate string, so a total would
             * need every entry parsed and summed.
             */
            private List<SubInfoListBean> subInfoList;

            public String getOrderNo() {
                return orderNo;
            }

            /** 5 待支付，20 待入住 */
            public int getOrderStatus() {
                return orderStatus;
            }

            public String getOrderStatusTitle() {
                return orderStatusTitle;
            }

            public List<SubInfoListBean> getSubInfoList() {
                return subInfoList;
            }

            /** 订单商品(房型)与价格 */
            public static class SubInfoListBean {
                private String skuName;
                private String goodsPrice;

                public String getSkuName() {
                    return skuName;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }
            }
        }
    }
}
