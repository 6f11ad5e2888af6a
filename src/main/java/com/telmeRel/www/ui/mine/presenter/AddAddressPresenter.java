/*
 * Fetches province, city and area lists and submits a new address, each as one request whose
 * result is handed back to the attached view. Every call runs through the same pipeline: the
 * shared RxSchedulers transformer, the view's bindToLife transformer, then a subscriber. That
 * subscriber sends a response with code 200 to the matching show or success callback and anything
 * else to codeError. getCity takes a province id and getArea a city id, so a caller chains
 * province, then city, then area.
 */
package com.telmeRel.www.ui.mine.presenter;

import androidx.collection.ArrayMap;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.mine.contract.AddAddressContract;
import com.telmeRel.www.utils.Util;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View>
        implements AddAddressContract.Presenter {
    @Override
    public void getProvice() {
        // mView is read while the chain is built, so the view must be attached before this is
        // called, or a NullPointerException is thrown here.
        RetrofitManager.createApi().getProvice(Util.getSysHeader(0, "")).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.showProviceList(bean);
                    } else {
                        // A server-side failure shows the response's own msg rather than the fixed
                        // network text.
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Transport or parsing errors reach this branch and always show the same fixed
                    // network-error message, whatever the cause.
                    mView.codeError("网络异常，请稍后重试");
                });

    }

    @Override
    public void getCity(int provinceId) {
        RetrofitManager.createApi().getCity(Util.getSysHeader(0, ""), provinceId).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.showCityList(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void getArea(int cityId) {
        RetrofitManager.createApi().getArea(Util.getSysHeader(0, ""), cityId).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.showAreaList(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void addAddress(ArrayMap<String, Object> params) {
        // Address submission uses the bearer header instead of getSysHeader, and sends the
        // caller's params map as given.
        RetrofitManager.createApi().addAdress(Util.getBearerHeader(),params).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.addAdressSuccess(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }
}
