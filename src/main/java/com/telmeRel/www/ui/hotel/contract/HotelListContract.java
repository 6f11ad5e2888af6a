/*
 * Defines the hotel list contract. The presenter loads region options and brands by city name, and
 * loads hotel pages with a refresh flag. The view receives each result, load-more end/complete
 * signals, and error messages.
 */
package com.telmeRel.www.ui.hotel.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.ui.hotel.bean.HotelBranchBean;
import com.telmeRel.www.ui.hotel.bean.SelectAreaBean;

import java.util.Map;

/**
 * 实现酒店列表合约类
 */
public class HotelListContract {
    public interface Presenter extends BaseContract.BasePresenter<HotelListContract.View> {
        void getSelectAreaData(String cityName);

        void getBranchList(String cityName);

        /**
         * The isRefresh flag has a matching parameter on View.showHotList, so one boolean can
         * travel from request to display for the same page load.
         */
        void getHotelList(boolean isRefresh, Map<String, Object> map);
    }

    public interface View extends BaseContract.BaseView {
        /**
         * 获取选择地区数据并显示
         *
         * @param selectAreaBean 选择地区结果返回数据
         */
        void showSelectArea(SelectAreaBean selectAreaBean);

        /**
         * 酒店列表显示
         *
         * @param hotelBean 酒店列表返回数据
         */
        void showHotelList(boolean isRefresh, HotelBean hotelBean);

        /**
         * 获取所有品牌并显示
         *
         * @param hotelBranchBean 品牌列表返回数据
         */
        void showBranchList(HotelBranchBean hotelBranchBean);

        /**
         * Two separate load-more signals let the view tell "no more pages" (end) apart from "this
         * page finished loading" (complete).
         */
        void onLoadMoreEnd();
        void onLoadMoreComplete();

        void codeError(String message);
    }
}
