/*
 * A presenter for two authenticated calls: creating an order and fetching payment data. Both send
 * the bearer header and handle results the same way. Code 200 goes to a view success method, other
 * codes pass the server message to codeError, and failures print the stack trace and pass a fixed
 * network-error message.
 */
package com.telmeRel.www.ui.hotel.presenter;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.hotel.contract.CreateOrderContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

import okhttp3.RequestBody;

public class CreateOrderPresenter extends BasePresenter<CreateOrderContract.View> implements CreateOrderContract.Presenter {

    private static final String TAG = "CreateOrderPresenter";

    @Override
    public void createOrder(RequestBody map) {
        // The prepared RequestBody is passed straight to the API. The caller builds its content
        // and media type.
        RetrofitManager.createApi().createOrder(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode()==200){
                        mView.showOrderDetails(bean);
                    }else {
                        mView.codeError(bean.getMsg());
                    }
                },e->{
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void getPayData(Map<String, Object> map) {
        // Unlike createOrder, this call sends a plain map. A success is delivered to getOrderData,
        // not showOrderDetails.
        RetrofitManager.createApi().getPay(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode()==200){
                        mView.getOrderData(bean);
                    }else {
                        mView.codeError(bean.getMsg());
                    }
                },e->{
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }
}
