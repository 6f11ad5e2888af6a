/*
 * Declares the hotel list screen's view and presenter pair. Presenter calls take a refresh flag
 * and a parameter map, and the view gets that flag back with the hotel or odds bean to replace or
 * append, plus load-more end and complete signals.
 */
package com.telmeRel.www.ui.homehotel.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.ui.homehotel.bean.HotelOddsBean;
import com.telmeRel.www.ui.hotel.bean.HotelBean;

import java.util.Map;

public class HotelListContract {
    public interface View extends BaseContract.BaseView {
        void showHotelList(boolean isRefresh,HotelBean bean);
        void showOddsList(boolean isRefresh,HotelOddsBean oddsBean);
        void codeError(String message);
        void onLoadMoreEnd();
        void onLoadMoreComplete();
    }

    public interface Presenter extends BaseContract.BasePresenter<HotelListContract.View> {
        void getHotelList(boolean isRefresh, Map<String, Object> map);

        void getRecommendList(boolean isRefresh, Map<String, Object> map);
    }
}
