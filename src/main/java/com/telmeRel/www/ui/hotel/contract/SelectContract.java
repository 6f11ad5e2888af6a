/*
 * Defines the city/region selection contract. The presenter fetches the hot list for a city and
 * searches regions by keyword within a city. The view shows either result or an error message.
 */
package com.telmeRel.www.ui.hotel.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.ui.hotel.bean.HotListBean;
import com.telmeRel.www.ui.hotel.bean.RegionBean;

/**
 * 选择界面获取热门城市
 */
public class SelectContract {
    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getHotList(String cityName);

        /**
         * The search needs both the typed keyword and the current city name, so results are scoped
         * to one city.
         */
        void getRegionResult(String keyword, String cityName);
    }

    public interface View extends BaseContract.BaseView {
        /**
         * 获取HotList结果并显示
         *
         * @param hotListBean 热点列表返回数据
         */
        void showHotList(HotListBean hotListBean);

        /**
         * 获取搜索地区结果并显示
         *
         * @param regionBean 搜索地区结果返回数据
         */
        void showRegionResult(RegionBean regionBean);

        /**
         * 错误码显示
         *
         * @param message 错误信息
         */
        void codeError(String message);
    }
}
