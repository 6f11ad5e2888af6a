/*
 * Response model for the booking screen, nested as data, then ratePlan rooms, then plans, then
 * dailyRates. Only getters exist, so values come from outside the class and any level may be null.
 */
package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

import java.util.List;

/**
 * 预订页：所选房型的价格计划，每晚一条日价
 */
public class BookRoomBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RatePlanBean> ratePlan;

        public List<RatePlanBean> getRatePlan() {
            return ratePlan;
        }

        public static class RatePlanBean {
            private String hotelName;
            private String roomName;
            private String roomId;
            private List<PlansBean> plans;

            public String getHotelName() {
                return hotelName;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getRoomId() {
                return roomId;
            }

            public List<PlansBean> getPlans() {
                return plans;
            }

            /**
             * roomTypeId, ratePlanId and sourceType match BookRequestBean fields, so a plan here
             * can be matched to a booking request by those ids.
             */
            public static class PlansBean {
                private String sourceType;
                private String roomTypeId;
                private String ratePlanId;
                private String ratePlanName;
                /**
                 * The entry count follows the nights quoted rather than any field here; an empty
                 * list gives no price to sum.
                 */
                private List<DailyRatesBean> dailyRates;

                public String getSourceType() {
                    return sourceType;
                }

                public String getRoomTypeId() {
                    return roomTypeId;
                }

                public String getRatePlanId() {
                    return ratePlanId;
                }

                public String getRatePlanName() {
                    return ratePlanName;
                }

                public List<DailyRatesBean> getDailyRates() {
                    return dailyRates;
                }

                /**
                 * Each price is a String; a stay total has to parse and add them, for example
                 * "300" and "320" over two nights give 620.
                 */
                public static class DailyRatesBean {
                    private String price;

                    public String getPrice() {
                        return price;
                    }
                }
            }
        }
    }
}
