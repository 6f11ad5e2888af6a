/*
 * Home-page offers, each entry holding only an image; no code here sets either field.
 */
package com.telmeRel.www.ui.homehotel.bean;

import java.util.List;

/**
 * 首页优惠列表
 */
public class HotelOddsBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
