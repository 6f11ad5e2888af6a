/*
 * Sends a room booking with the bearer header and the given map. A response with code 200 goes to
 * showBookRoom. Any other code sends the server message to codeError. A request failure prints the
 * stack trace and sends a fixed network-error message. getCouponList does nothing.
 */
package com.telmeRel.www.ui.hotel.presenter;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.hotel.contract.BookRoomContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class BookRoomPresenter extends BasePresenter<BookRoomContract.View> implements BookRoomContract.Presenter {

    @Override
    public void bookRoom(Map<String, String> map) {
        // The view receives results only through the subscribe callbacks below, and this method
        // returns nothing.
        RetrofitManager.createApi().bookRoom(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200){
                        mView.showBookRoom(bean);
                    }else {
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void getCouponList(Map<String, Object> map) {

    }
}
