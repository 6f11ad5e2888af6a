/*
 * Response model of hotel brands for a city, nested as result then data, each item an id and
 * title. Any level may be null, so callers check getResult() and getData() before iterating.
 */
package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

import java.util.List;

/**
 * 城市的酒店品牌
 */
public class HotelBranchBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
