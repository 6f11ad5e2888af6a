/*
 * Response model for the location filter. Its data object groups distance options, which carry
 * only a title, and several lists of city places, each holding a title and latitude and longitude
 * strings. The per-category subclasses add no fields of their own, so code that handles any place
 * can take PlaceBean. Stations are the one two-level category: each station entry holds its own
 * list of places.
 */
package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

import java.util.List;

/**
 * 位置筛选：直线距离与城市各类地点
 */
public class SelectAreaBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<DistanceBean> distance;
        private List<BusinessBean> business;
        private List<CentreSiteBean> centreSite;
        private List<StationsBean> stations;
        private List<CollegesBean> colleges;
        private List<ShowCentreBean> showCentre;
        private List<HospitalsBean> hospitals;
        private List<DistrictsBean> districts;

        public List<DistanceBean> getDistance() {
            return distance;
        }

        public List<BusinessBean> getBusiness() {
            return business;
        }

        public List<CentreSiteBean> getCentreSite() {
            return centreSite;
        }

        public List<StationsBean> getStations() {
            return stations;
        }

        public List<CollegesBean> getColleges() {
            return colleges;
        }

        public List<ShowCentreBean> getShowCentre() {
            return showCentre;
        }

        public List<HospitalsBean> getHospitals() {
            return hospitals;
        }

        public List<DistrictsBean> getDistricts() {
            return districts;
        }

        /** 地点：名称与坐标 */
        public static class PlaceBean {
            private String title;
            /**
             * Coordinates stay strings as received, so they must be parsed before any distance or
             * map arithmetic.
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

        /**
         * A distance option has a title but no coordinates, which is why it does not extend
         * PlaceBean.
         */
        public static class DistanceBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * These empty subclasses only give each JSON list its own element type; all data comes
         * from PlaceBean.
         */
        public static class BusinessBean extends PlaceBean {
        }

        public static class CentreSiteBean extends PlaceBean {
        }

        public static class CollegesBean extends PlaceBean {
        }

        public static class ShowCentreBean extends PlaceBean {
        }

        public static class HospitalsBean extends PlaceBean {
        }

        public static class DistrictsBean extends PlaceBean {
        }

        /**
         * A station entry is a group: title names the group, and subInfo holds the places that
         * carry coordinates.
         */
        public static class StationsBean {
            private String title;
            private List<SubInfoBean> subInfo;

            public String getTitle() {
                return title;
            }

            public List<SubInfoBean> getSubInfo() {
                return subInfo;
            }

            public static class SubInfoBean extends PlaceBean {
            }
        }
    }
}
