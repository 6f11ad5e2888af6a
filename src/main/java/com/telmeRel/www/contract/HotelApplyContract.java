/*
 * Pairs a view and presenter for the hotel application search: searchHotel takes a city name and
 * keyword, and the view gets onSearchHotel with the result or onError with a description.
 */
package com.telmeRel.www.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.ui.mine.bean.HotelApplyHotelItemBean;

public class HotelApplyContract {

    public interface View extends BaseContract.BaseView {
        void onError(String desc);

        void onSearchHotel(HotelApplyHotelItemBean bean);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void searchHotel(String cityName, String keyword);
    }
}
