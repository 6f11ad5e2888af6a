/*
 * Defines the booking page's presenter/view contract. The presenter takes request parameters as
 * maps: one for submitting a booking and one for fetching coupons. The view receives the booking
 * result, the usable coupon list, or an error message.
 */
package com.telmeRel.www.ui.hotel.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.ui.hotel.bean.BookRoomBean;
import com.telmeRel.www.ui.hotel.bean.CouponBean;

import java.util.Map;

/**
 * 预定页
 */
public class BookRoomContract {

    public interface Presenter extends BaseContract.BasePresenter<BookRoomContract.View> {
        /**
         * Takes only String values, while getCouponList takes Object values, so callers build maps
         * of different types for the two requests.
         */
        void bookRoom(Map<String, String> map);

        void getCouponList(Map<String, Object> map);
    }

    public interface View extends BaseContract.BaseView {
        /**
         * 预订更回传数据更新业务
         *
         * @param bookRoomBean 检查是否有核销码返回数据
         */
        void showBookRoom(BookRoomBean bookRoomBean);

        /**
         * 可用优惠券列表
         *
         * @param couponBean 核销码返回数据
         */
        void showCouponList(CouponBean couponBean);

        /**
         * 核销码错误
         *
         * @param message 错误信息
         */
        void codeError(String message);
    }
}
