/*
 * Submits a hotel application form. The caller's parameter map is sent as given, together with the
 * bearer header. The outcome reaches the bound view either as onSuccess or as an error message,
 * and loading is hidden on both paths.
 */
package com.telmeRel.www.presenter;

import android.util.Log;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.contract.HotelApplySubmitContract;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class HotelApplySubmitPresenter extends BasePresenter<HotelApplySubmitContract.View> implements HotelApplySubmitContract.Presenter {
    @Override
    public void submit(Map<String, Object> param) {
        Log.d("dddddd", "submit");
        mView.showLoading();
        RetrofitManager
                .createApi()
                .hotelApplySubmit(Util.getBearerHeader(), param)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(hotelApplySubmitBean -> {
                    mView.hideLoading();
                    // A code other than 200 forwards the server's own msg text. A transport
                    // failure, handled below, shows a fixed message instead.
                    if (hotelApplySubmitBean.code == 200) {
                        mView.onSuccess();
                    } else {
                        mView.onError(hotelApplySubmitBean.msg);
                    }
                }, throwable -> {
                    mView.hideLoading();
                    // String.valueOf turns a null message into the text "null" for the log.
                    Log.d("dddddd", String.valueOf(throwable.getMessage()));
                    mView.onError("提交失败");
                });
    }
}
