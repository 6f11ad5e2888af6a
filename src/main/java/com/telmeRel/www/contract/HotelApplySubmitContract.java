/*
 * Pairs a view and presenter for submitting a hotel application: submit takes a field map, and the
 * view gets onSuccess or onError with a description.
 */
package com.telmeRel.www.contract;

import com.telmeRel.www.base.BaseContract;

import java.util.Map;

public class HotelApplySubmitContract {

    public interface View extends BaseContract.BaseView {
        void onError(String desc);

        void onSuccess();
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void submit(Map<String, Object> map);
    }
}
