package com.telmeRel.www.ui.hotel.bean;

/**
 * 酒店列表项
 */
public class HotelListBean {
}
