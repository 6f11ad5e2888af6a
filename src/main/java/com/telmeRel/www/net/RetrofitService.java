/*
 * Retrofit endpoint definitions for the app's server: each method maps to one path, sends its
 * parameters as form fields, query values or a JSON body, and returns an RxJava Observable that
 * emits the response parsed into the named bean. Most calls pass the token in the Authorization
 * header; relative paths resolve against the base URL the Retrofit instance is built with.
 */
package com.telmeRel.www.net;

import com.telmeRel.www.bean.BaseBean;
import com.telmeRel.www.bean.GoToPayByH5Bean;
import com.telmeRel.www.bean.HomepageItemBean;
import com.telmeRel.www.bean.JDKeyBean;
import com.telmeRel.www.bean.mine.AddressBean;
import com.telmeRel.www.bean.mine.AddressManageBean;
import com.telmeRel.www.bean.mine.LoginBean;
import com.telmeRel.www.bean.mine.SendCodeBean;
import com.telmeRel.www.ui.homehotel.bean.CollectBean;
import com.telmeRel.www.ui.homehotel.bean.HotelDetailsBean;
import com.telmeRel.www.ui.hotel.bean.BookRoomBean;
import com.telmeRel.www.ui.hotel.bean.CouponBean;
import com.telmeRel.www.ui.hotel.bean.HotListBean;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.ui.hotel.bean.HotelBranchBean;
import com.telmeRel.www.ui.hotel.bean.OrderDetails;
import com.telmeRel.www.ui.hotel.bean.RegionBean;
import com.telmeRel.www.ui.hotel.bean.SelectAreaBean;
import com.telmeRel.www.ui.mine.bean.HotelApplyHotelItemBean;
import com.telmeRel.www.ui.mine.bean.HotelApplySubmitBean;
import com.telmeRel.www.ui.mine.bean.InfoBean;
import com.telmeRel.www.ui.order.bean.OrderDetailsBean;
import com.telmeRel.www.ui.order.bean.OrderListBean;
import com.telmeRel.www.ui.pay.bean.PayBean;
import com.telmeRel.www.ui.pay.bean.PayCallbackBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Describe: 网络请求接口
 */

public interface RetrofitService {

    /**
     * Same path as getRequest but sent as a form POST; both return the raw ResponseBody, leaving
     * parsing to the caller.
     */
    @POST("app/areas/getAllCity")
    @FormUrlEncoded
    Observable<ResponseBody> postRequest(@FieldMap Map<String, Object> params);

    @GET("app/areas/getAllCity")
    Observable<ResponseBody> getRequest();

    // 验证码登陆和密码登陆

    @POST("app/auth/verifyCodeLogin")
    @FormUrlEncoded
    Observable<LoginBean> codeLogin(@Header("Authorization") String Token, @FieldMap Map<String, Object> params);

    /**
     * Form fields come from the map; Retrofit rejects a null key or value in a FieldMap, so
     * callers must leave such entries out.
     */
    @POST("app/auth/send")
    @FormUrlEncoded
    Observable<SendCodeBean> getSendCode(@Header("Authorization") String Token, @FieldMap Map<String, Object> params);


    @POST("app/auth/setPassword")
    @FormUrlEncoded
    Observable<BaseBean> setPassWord(@Header("Authorization") String Token, @FieldMap Map<String, Object> params);
    @POST("app/member/getAddressList")
    Observable<AddressManageBean> getAddressList(@Header("Authorization") String Token);

    @GET("api/v1/homepage-pic")
    Observable<HomepageItemBean> getHomeData(@Header("Authorization") String Token);

    @POST("app/auth/accountLogin")
    @FormUrlEncoded
    Observable<LoginBean> passwordLogin(@Header("Authorization") String Token, @FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("api/v1/create-order")
    Observable<HomepageItemBean> setCreateOrder(@Header("Authorization") String Token, @FieldMap Map<String, Object> params);

    @GET("api/v1/order-list")
    Observable<OrderListBean> setOrderList(@Header("Authorization") String Token, @QueryMap Map<String, Object> params);

    /**
     * The query string in the path is kept, and the map entries are appended after
     * appType=android; no Authorization header is sent.
     */
    @GET("api/jd-alliance?appType=android")
    Observable<JDKeyBean> getJdKey(@QueryMap Map<String, Object> params);
    @GET("api/v1/fixed-goods")
    Observable<PayBean> setPayPage(@Header("Authorization") String Token);

    @GET("api/v1/order-detail")
    Observable<OrderDetailsBean> setOrderDetails(@Header("Authorization") String Token, @QueryMap Map<String, Object> params);

    @POST("app/member/getMemberInfoByMemberId")
    @FormUrlEncoded
    Observable<LoginBean> getUserInfo(@Header("Authorization") String Token, @FieldMap Map<String, Object> params);

    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any path in the
     * base URL; with a base URL that ends at the host, it resolves the same as
     * app/member/updateNickName would.
     */
    @POST("/app/member/updateNickName")
    @FormUrlEncoded
    Observable<InfoBean> updateNickName(@Header("Authorization") String Token, @FieldMap Map<String, Object> params);
    @POST("/app/member/updateGender")
    @FormUrlEncoded
    Observable<InfoBean> setSex(@Header("Authorization") String Token, @FieldMap Map<String, Object> params);

    @POST("app/member/createAddress")
    @FormUrlEncoded
    Observable<BaseBean> addAdress(@Header("Authorization") String Token,@FieldMap Map<String, Object> params);

    @GET("app/getProvince")
    Observable<AddressBean> getProvice(@Header("Authorization") String Token);

    /**
     * province_id is an int query value, so it is always sent, including 0.
     */
    @GET("app/getCity")
    Observable<AddressBean> getCity(@Header("Authorization") String Token,@Query("province_id") int provice_id);
    @GET("app/getArea")
    Observable<AddressBean> getArea(@Header("Authorization") String Token ,@Query("city_id") int cityId);

    /**
     * Sends a single form field addressId instead of a map, and parses the reply as the address
     * list bean.
     */
    @POST("app/member/deleteAddress")
    @FormUrlEncoded
    Observable<AddressManageBean> deleteAddress(@Header("Authorization") String Token,@Field("addressId") String addressId);

    @GET("app/v1/area/hotlist")
    Observable<HotListBean> getHotList(@Header("Authorization") String Token,@Query("cityname") String cityname);

    /**
     * Sends keyword and cityCode as query values; Retrofit omits a query parameter whose value is
     * null.
     */
    @GET("app/v1/hotel/suggest")
    Observable<RegionBean> getRegionResult(@Header("Authorization") String Token,@Query("keyword") String keyword,@Query("cityCode") String citycode);

    /**
     * Same HotelBean result as getCommendList, but parameters go as form fields in a POST instead
     * of a query string.
     */
    @FormUrlEncoded
    @POST("app/v1/hotel/list")
    Observable<HotelBean> getHotelList(@Header("Authorization") String Token,@FieldMap Map<String, Object> params);

    @GET("app/v1/hotel/recommend")
    Observable<HotelBean> getCommendList(@Header("Authorization") String Token,@QueryMap Map<String, Object> params);

    @GET("app/v1/hotel/detail")
    Observable<HotelDetailsBean> getHotelDetails(@Header("Authorization") String Token, @QueryMap Map<String, Object> params);
    /**
     * stateCollect and collect both parse into CollectBean and take their parameters as query
     * values.
     */
    @GET("app/v1/hotel/stateCollect")
    Observable<CollectBean> getstateCollect(@Header("Authorization") String Token, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/v1/coupon/list")
    Observable<CouponBean> getCouponList(@Header("Authorization") String Token,@FieldMap Map<String,Object> map);

    @GET("app/v1/hotel/areaSearch")
    Observable<SelectAreaBean> getSelectAreaData(@Header("Authorization") String Token,@Query("cityname") String cityName);
    /**
     * Returns GoToPayByH5Bean, whose nested DataBean holds the payment form number, trade type,
     * gateway URL and body.
     */
    @FormUrlEncoded
    @POST("app/v1/hotel/pay")
    Observable<GoToPayByH5Bean> getPay(@Header("Authorization") String Token, @FieldMap Map<String,Object> map);
    @GET("app/v1/hotel/collect")
    Observable<CollectBean> getCollectHotel(@Header("Authorization") String Token, @QueryMap Map<String, Object> params);

    /**
     * Takes a prebuilt RequestBody, such as the JSON body HttpRequest.getBody produces, so this
     * call has no form encoding.
     */
    @POST("app/v1/hotel/createOrder")
    Observable<OrderDetails> createOrder(@Header("Authorization") String Token, @Body RequestBody requestBody);

    /**
     * Unlike the other form maps, values here are typed String.
     */
    @FormUrlEncoded
    @POST("app/v1/hotel/booking")
    Observable<BookRoomBean> bookRoom(@Header("Authorization") String Token, @FieldMap Map<String, String> map);
    /**
     * Sends cityname as a single form field.
     */
    @FormUrlEncoded
    @POST("app/v1/area/getBrands")
    Observable<HotelBranchBean> getBranchList(@Header("Authorization") String Token, @Field("cityname") String cityName);



    /**
     * Payment under api/v1, parsed into PayCallbackBean rather than the hotel pay bean.
     */
    @FormUrlEncoded
    @POST("api/v1/order-pay")
    Observable<PayCallbackBean> setPay(@Header("Authorization") String Token, @FieldMap Map<String, Object> params);

    /**
     * The path repeats the value of ApiConstant.HOTEL_APPLY_SEARCH_HOTEL as a literal, so changing
     * one does not change the other.
     */
    @GET("app/v1/hotel/searchHotel")
    Observable<HotelApplyHotelItemBean> hotelApplySearchHotel(@Header("Authorization") String Token, @QueryMap Map<String, Object> params);

    /**
     * Same applies to HOTEL_APPLY_SUBMIT; the result bean is HotelApplySubmitBean.
     */
    @FormUrlEncoded
    @POST("app/v1/hotel/checkHotel")
    Observable<HotelApplySubmitBean> hotelApplySubmit(@Header("Authorization") String Token, @FieldMap Map<String, Object> params);




}
