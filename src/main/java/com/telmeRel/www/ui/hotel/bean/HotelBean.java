/*
 * Response model for the hotel list: entries with id, name, image, score, price and vipPrice, all
 * Strings. Only getters exist, so a missing list reads as null.
 */
package com.telmeRel.www.ui.hotel.bean;

import com.telmeRel.www.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店列表(每页 20 条)
 */
public class HotelBean extends BaseBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Entries are Serializable on their own, so a single hotel can be passed in an Intent although
     * the wrapper cannot.
     */
    public static class ListBean implements Serializable {
        private String hotelId;
        private String hotelName;
        private String image;
        private String score;
        private String price;
        private String vipPrice;

        public String getHotelId() {
            return hotelId;
        }

        public String getHotelName() {
            return hotelName;
        }

        public String getImage() {
            return image;
        }

        public String getScore() {
            return score;
        }

        public String getPrice() {
            return price;
        }

        public String getVipPrice() {
            return vipPrice;
        }
    }
}
