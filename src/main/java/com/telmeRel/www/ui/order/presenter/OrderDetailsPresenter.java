/*
 * Requests one order's details by order number, sending the bearer header. A reply with code 200
 * goes to the view; any other code passes the server message to codeError. A network failure sends
 * a fixed message to codeError instead.
 */
package com.telmeRel.www.ui.order.presenter;

import androidx.collection.ArrayMap;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.order.contract.OrderDetailsContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsContract.View> implements OrderDetailsContract.Presenter {

    @Override
    public void getOrderDetailData(String orderNo) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("orderNo", orderNo);
        RetrofitManager.createApi()
                .setOrderDetails(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    // Any other code counts as a server-side error, and getMsg supplies the text
                    // shown.
                    if (bean.getCode() == 200) {
                        mView.getOrderDetailData(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }
}
