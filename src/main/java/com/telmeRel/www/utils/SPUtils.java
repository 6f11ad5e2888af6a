/*
 * Static store over one private SharedPreferences file for login state, token, profile fields and
 * location. init must run before any other call, because sp() uses the stored context. String
 * getters return empty text for a missing key, login state defaults to false and sex defaults to
 * 0. Every write uses apply(), which returns at once and saves in the background.
 */
package com.telmeRel.www.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmeRel.www.constant.AppConstant.SPKey;

/**
 * Describe: SharedPreferences 存取用户与定位信息；应用启动时 init(Application)
 */
public class SPUtils {

    private static final String FILE_NAME = "telmeRel_sp";
    /**
     * Set by init and null before it; every access goes through sp().
     */
    static Context context;

    public static void init(Context ctx) {
        // Storing the application context means an Activity passed in is not kept alive by this
        // static field.
        context = ctx.getApplicationContext();
    }

    private static SharedPreferences sp() {
        // Looked up on every call. The platform caches one instance per file name, so repeated
        // lookups return the same object.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String getString(String key) {
        return sp().getString(key, "");
    }

    private static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getIsLogin() {
        return sp().getBoolean(SPKey.IS_LOGIN, false);
    }

    public static void setIsLogin(boolean isLogin) {
        sp().edit().putBoolean(SPKey.IS_LOGIN, isLogin).apply();
    }

    public static String getToken() {
        return getString(SPKey.TOKEN);
    }

    public static void setToken(String token) {
        putString(SPKey.TOKEN, token);
    }

    public static String getUserId() {
        return getString(SPKey.USER_ID);
    }

    public static void setUserId(String userId) {
        putString(SPKey.USER_ID, userId);
    }

    public static String getHeadImgUrl() {
        return getString(SPKey.HEAD_IMG_URL);
    }

    public static void setHeadImgUrl(String url) {
        putString(SPKey.HEAD_IMG_URL, url);
    }

    public static String getNickName() {
        return getString(SPKey.NICK_NAME);
    }

    public static void setNickName(String nickName) {
        putString(SPKey.NICK_NAME, nickName);
    }

    public static String getInviteCode() {
        return getString(SPKey.INVITE_CODE);
    }

    public static void setInviteCode(String code) {
        putString(SPKey.INVITE_CODE, code);
    }

    public static String getPhone() {
        return getString(SPKey.PHONE);
    }

    public static void setPhone(String phone) {
        putString(SPKey.PHONE, phone);
    }

    public static int getSex() {
        return sp().getInt(SPKey.SEX, 0);
    }

    public static void setSex(int sex) {
        sp().edit().putInt(SPKey.SEX, sex).apply();
    }

    /**
     * Write-only in this class: there is no getter for MEMBER_STATE here.
     */
    public static void setMemberState(int state) {
        sp().edit().putInt(SPKey.MEMBER_STATE, state).apply();
    }

    public static String getCityName() {
        return getString(SPKey.CITY_NAME);
    }

    public static void setCityName(String cityName) {
        putString(SPKey.CITY_NAME, cityName);
    }

    public static String getAddress() {
        return getString(SPKey.ADDRESS);
    }

    public static void setAddress(String address) {
        putString(SPKey.ADDRESS, address);
    }

    /**
     * Latitude and longitude are stored as the strings given and must be parsed before use.
     */
    public static String getLat() {
        return getString(SPKey.LATITUDE);
    }

    public static void setLat(String lat) {
        putString(SPKey.LATITUDE, lat);
    }

    public static String getLon() {
        return getString(SPKey.LONGITUDE);
    }

    public static void setLon(String lon) {
        putString(SPKey.LONGITUDE, lon);
    }
}
