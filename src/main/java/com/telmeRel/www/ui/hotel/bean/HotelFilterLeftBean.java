package com.telmeRel.www.ui.hotel.bean;

/**
 * 列表筛选项
 */
public class HotelFilterLeftBean {
}
