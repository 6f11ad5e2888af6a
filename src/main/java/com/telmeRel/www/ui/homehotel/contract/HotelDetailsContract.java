/*
 * Defines the hotel details screen's view and presenter pair. The presenter takes request
 * parameter maps to load details, query whether the hotel is collected and toggle collection. The
 * view receives the details bean, collect results and status, or an error message.
 */
package com.telmeRel.www.ui.homehotel.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.ui.homehotel.bean.CollectBean;
import com.telmeRel.www.ui.homehotel.bean.CollectHotelStatusBean;
import com.telmeRel.www.ui.homehotel.bean.HotelDetailsBean;

import java.util.Map;

public class HotelDetailsContract {
    public interface View extends BaseContract.BaseView {
        void showHotelDetails(HotelDetailsBean detailsBean);

        void collect(CollectBean collectBean);

        void collectHotel(CollectHotelStatusBean bean);

        void showCollectState(CollectBean collectBean);

        void codeError(String message);
    }

    public interface Presenter extends BaseContract.BasePresenter<HotelDetailsContract.View> {
        void getHotelDetails(Map<String, Object> map);

        void getCollectHotelStatus(Map<String, Object> map);

        void collect(Map<String, Object> map);
    }
}
