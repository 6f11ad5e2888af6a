/*
 * Global constants: the page size for lists, payment app identifiers and channel names, a runtime
 * switch, and the string keys used for stored user and location values.
 */
package com.telmeRel.www.constant;

/**
 * Describe: 存放全局常量
 */
public class AppConstant {
    public static final int PAGE_SIZE = 20;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String ALI_APP = "ALI_APP";
    public static final String WX_APP = "WX_APP";

    /**
     * Not final, unlike the rest, so any code may reassign it at runtime.
     */
    public static boolean IS_RN_OPTIONS = true;

    /**
     * Key names for stored values; a changed string no longer matches values written under the old
     * one, so data saved earlier stops being read.
     */
    public static class SPKey {
        public static final String IS_LOGIN = "isLogin";
        public static final String TOKEN = "token";
        public static final String USER_ID = "userId";
        public static final String MEMBER_STATE = "memberState";
        public static final String HEAD_IMG_URL = "headImgUrl";
        public static final String NICK_NAME = "nickName";
        public static final String INVITE_CODE = "inviteCode";
        public static final String PHONE = "phone";
        public static final String SEX = "sex";
        public static final String LATITUDE = "LATITUDE";//坐标
        public static final String LONGITUDE = "LONGITUDE";
        public static final String ADDRESS = "ADDRESS";// 地址
        public static final String CITY_NAME = "cityName";

        public static final String SELECT_PROVICE = "selectProvice";// 省
        public static final String SELECT_CITY = "selectCity";// 市
        public static final String SELECT_AREA = "selectArea";// 区
        public static final String CITY_HISTORY_LIST = "city_history_list";// 历史搜索的城市


    }
}
