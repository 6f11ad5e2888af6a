/*
 * Fixed server addresses: the API base, web pages for policies and about, hotel application paths,
 * image upload and live room endpoints.
 */
package com.telmeRel.www.constant;

public class ApiConstant {

    /**
     * Ends with a slash, so relative paths below and the upload name join to it without adding
     * one; e.g. IMAGE_UP_LOAD_URL becomes the base followed by uploadImageNew.
     */
    public static final String BASE_URL= "https://api.hotelapp.example/";
    public static final String PRIVACY_POLICY= "https://site.hotelapp.example/h5/page/Agreement/PrivacyPolicy.html";
    public static final String CUSTOMER_POLICY= "https://site.hotelapp.example/h5/page/Agreement/CustomerPolicy.html";
    public static final String ABOUT_US= "https://site.hotelapp.example/";
    public static final String HOTEL_APPLY_SEARCH_HOTEL= "app/v1/hotel/searchHotel";
    public static final String HOTEL_APPLY_SUBMIT= "app/v1/hotel/checkHotel";

    public static final String IMAGE_UP_LOAD_URL = BASE_URL + "uploadImageNew";
    public static final String BASE_URL_RTMP_LIVE_ROOM = "https://liveroom.qcloud.com/weapp/live_room/interface_name";
    public static final String BASE_URL_RTMP_LOGIN = "https://liveroom.qcloud.com/weapp/live_room/login";


}
