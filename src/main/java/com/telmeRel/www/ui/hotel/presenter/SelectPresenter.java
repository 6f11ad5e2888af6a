/*
 * Fetches hot items for a city and region matches for a keyword within a city. Both use the system
 * header built with 0 and an empty string. A response with code 200 goes to the view's show
 * method, other codes pass the server message to codeError, and failures print the stack trace and
 * pass a fixed network-error message.
 */
package com.telmeRel.www.ui.hotel.presenter;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.hotel.contract.SelectContract;
import com.telmeRel.www.utils.LogUtils;
import com.telmeRel.www.utils.Util;

public class SelectPresenter extends BasePresenter<SelectContract.View> implements SelectContract.Presenter {

    private static final String TAG = "SelectPresenter";

    @Override
    public void getHotList(String cityName) {
        // Logs the requested city before each hot-list request.
        LogUtils.Log(TAG, "cityName-------------" + cityName);
        RetrofitManager.createApi().getHotList(Util.getSysHeader(0, ""),cityName)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200){
                        mView.showHotList(bean);
                    }else {
                        mView.codeError(bean.getMsg());
                    }
                },e->{
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                }
                );

    }

    @Override
    public void getRegionResult(String keyword, String cityName) {
        // The keyword and city name are both sent, so the matches are limited to that city.
        // Success is delivered through showRegionResult.
        RetrofitManager.createApi().getRegionResult(Util.getSysHeader(0, ""),keyword,cityName)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200){
                        mView.showRegionResult(bean);
                    }else {
                        mView.codeError(bean.getMsg());
                    }
                },e->{
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                }
                );
    }
}
