/*
 * Response model for keyword suggestions: data holds one result list, and each entry pairs a hotel
 * id with a tag name.
 */
package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

import java.util.List;

/**
 * 关键字联想：匹配的酒店与地点
 */
public class RegionBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The getter returns this list itself, not a copy, so changes made by a caller are seen
         * through this bean.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public static class ResultBean {
            private String hotelId;
            private String tagName;

            public String getHotelId() {
                return hotelId;
            }

            public String getTagName() {
                return tagName;
            }
        }
    }
}
