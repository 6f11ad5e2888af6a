/*
 * Response model for the hotel detail screen, nested as result, then hotels, then each hotel's
 * ratePlan list of rooms, then each room's plans list of bookable rate plans. Only getters exist
 * and no code here assigns the fields, so every value is null until the object is filled from
 * outside the class. Callers walking the chain must null-check each level, since any list or
 * nested object may be absent. All prices, ids and sizes are Strings and must be parsed before
 * arithmetic.
 */
package com.telmeRel.www.ui.homehotel.bean;

import com.telmeRel.www.bean.BaseBean;

import java.util.List;

/**
 * 酒店详情：酒店信息与所选日期的房型、价格计划
 */
public class HotelDetailsBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Wrapper holding the hotels list; the type allows any number of hotels, including an empty or
     * null list.
     */
    public static class ResultBean {
        private List<HotelsBean> hotels;

        public List<HotelsBean> getHotels() {
            return hotels;
        }

        /**
         * One hotel: identity, address, a single cover image and a facilities list of plain
         * strings.
         */
        public static class HotelsBean {
            /**
             * hotelId and hotelName match the fields of the same names in BookRequestBean, so a
             * booking request can copy them from here.
             */
            private String hotelId;
            private String hotelName;
            private String address;
            private String image;
            private List<String> facilities;
            private List<RatePlanBean> ratePlan;

            public String getHotelId() {
                return hotelId;
            }

            public String getHotelName() {
                return hotelName;
            }

            public String getAddress() {
                return address;
            }

            public String getImage() {
                return image;
            }

            public List<String> getFacilities() {
                return facilities;
            }

            public List<RatePlanBean> getRatePlan() {
                return ratePlan;
            }

            /** 房型 */
            public static class RatePlanBean {
                /**
                 * roomId and roomTypeId are carried separately; both also appear in
                 * BookRequestBean, and roomTypeId appears again per plan in BookRoomBean.
                 */
                private String roomId;
                private String roomTypeId;
                private String roomName;
                /**
                 * image holds one picture while listImage holds a gallery; either may be null
                 * independently of the other.
                 */
                private String image;
                /**
                 * Room-level price, separate from the per-plan price and vipPrice in PlansBean;
                 * which one a screen shows is decided by the caller.
                 */
                private String price;
                private String area;
                private String window;
                private String bedType;
                private String capcity;
                private String floor;
                private String broadNet;
                private MoreBean more;
                private List<String> listImage;
                private List<PlansBean> plans;

                public String getRoomId() {
                    return roomId;
                }

                public String getRoomTypeId() {
                    return roomTypeId;
                }

                public String getRoomName() {
                    return roomName;
                }

                public String getImage() {
                    return image;
                }

                public String getPrice() {
                    return price;
                }

                public String getArea() {
                    return area;
                }

                public String getWindow() {
                    return window;
                }

                public String getBedType() {
                    return bedType;
                }

                public String getCapcity() {
                    return capcity;
                }

                public String getFloor() {
                    return floor;
                }

                public String getBroadNet() {
                    return broadNet;
                }

                public MoreBean getMore() {
                    return more;
                }

                public List<String> getListImage() {
                    return listImage;
                }

                public List<PlansBean> getPlans() {
                    return plans;
                }

                /** 房间设施 */
                public static class MoreBean {
                    /**
                     * Four free-text facility groups; each is a single String, not a list.
                     */
                    private String facility;
                    private String bath;
                    private String catering;
                    private String media;

                    public String getFacility() {
                        return facility;
                    }

                    public String getBath() {
                        return bath;
                    }

                    public String getCatering() {
                        return catering;
                    }

                    public String getMedia() {
                        return media;
                    }
                }

                /** 价格计划 */
                public static class PlansBean {
                    /**
                     * ratePlanId, sourceType and source match BookRequestBean fields, so one
                     * chosen plan supplies the rate-plan part of a booking request.
                     */
                    private String ratePlanId;
                    private String ratePlanName;
                    private String sourceType;
                    private String source;
                    private String sourceName;
                    private String price;
                    /**
                     * price and vipPrice are both Strings; compared as text, "90" sorts after
                     * "100", so parse them before comparing.
                     */
                    private String vipPrice;
                    private String changeRule;

                    public String getRatePlanId() {
                        return ratePlanId;
                    }

                    public String getRatePlanName() {
                        return ratePlanName;
                    }

                    public String getSourceType() {
                        return sourceType;
                    }

                    public String getSource() {
                        return source;
                    }

                    public String getSourceName() {
                        return sourceName;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getVipPrice() {
                        return vipPrice;
                    }

                    public String getChangeRule() {
                        return changeRule;
                    }
                }
            }
        }
    }
}
