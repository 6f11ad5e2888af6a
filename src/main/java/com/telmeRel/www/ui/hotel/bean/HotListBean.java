/*
 * Response model of hot destinations grouped by tag; each group has a name, an icon URL and
 * entries with a title and coordinates. Only getters exist, so values come from outside the class.
 */
package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

import java.util.List;

/**
 * 城市热门目的地，按标签分组
 */
public class HotListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String tagTypeName;
        private String iconUrl;
        private List<ShowDataBean> showData;

        public String getTagTypeName() {
            return tagTypeName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public List<ShowDataBean> getShowData() {
            return showData;
        }

        public static class ShowDataBean {
            private String title;
            /**
             * Latitude and longitude are Strings; parse them, for example with Double.parseDouble,
             * before building a map position.
             */
            private String lat;
            private String lng;

            public String getTitle() {
                return title;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
