/*
 * Pairs a travel view with its presenter; the presenter declares getTravelBanner, and the view
 * declares onError but no success callback.
 */
package com.telmeRel.www.contract;

import com.telmeRel.www.base.BaseContract;

public class TravelContract {

    public interface View extends BaseContract.BaseView {
        void onError(String desc);

    }

    public interface Presenter extends BaseContract.BasePresenter<TravelContract.View> {
        void getTravelBanner();
    }
}
