/*
 * Presenter for the hotel details screen, which sends three requests: hotel details, the current
 * collect state and a collect action. Each request builds the API through RetrofitManager, applies
 * the RxSchedulers transformer and the view's bindToLife transformer, then sends the result back
 * to the view. Only getHotelDetails shows and hides the loading indicator. Only
 * getCollectHotelStatus stays silent on failure.
 */
package com.telmeRel.www.ui.homehotel.presenter;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.homehotel.contract.HotelDetailsContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class HomeDetailsPresenter extends BasePresenter<HotelDetailsContract.View> implements HotelDetailsContract.Presenter {

    private static final String TAG = "HomeDetailsPresenter";

    @Override
    public void getHotelDetails(Map<String, Object> map) {
        // The success and error paths both call hideLoading, so the indicator comes down whichever
        // way the request ends.
        mView.showLoading();
        RetrofitManager.createApi()
                .getHotelDetails(Util.getSysHeader(0, ""), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    mView.hideLoading();
                    // Only code 200 counts as success; any other code passes the server's own
                    // message to codeError.
                    if (bean.getCode() == 200) {
                        mView.showHotelDetails(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }

                }, e -> {
                    mView.hideLoading();
                    e.printStackTrace();
                    // When the request itself fails, the view gets a fixed network-error text, not
                    // the exception message.
                    mView.codeError("网络异常，请稍后重试");
                });

    }

    @Override
    public void getCollectHotelStatus(Map<String, Object> map) {

        // This request sends the bearer header, while the details request sends getSysHeader(0,
        // ""). A non-200 code or a failure only logs, so the view keeps whatever collect state it
        // already shows.
        RetrofitManager.createApi()
                .getstateCollect(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.showCollectState(bean);
                    }
                }, e -> e.printStackTrace());
    }

    @Override
    public void collect(Map<String, Object> map) {
        // A rejected code and a failed request both end in the same "collect failed, please retry"
        // text.
        RetrofitManager.createApi()
                .getCollectHotel(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.collect(bean);
                    } else {
                        mView.codeError("收藏失败请重试");
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.codeError("收藏失败请重试");
                });
    }
}
