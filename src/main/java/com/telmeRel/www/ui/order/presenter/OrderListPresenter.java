/*
 * Requests the member's orders filtered by status, sending the bearer header. A reply with code
 * 200 is passed to the view's getOrderListData; any other code sends the server message to
 * codeError.
 */
package com.telmeRel.www.ui.order.presenter;

import androidx.collection.ArrayMap;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.order.contract.OrderListContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {

    /**
     * @param status 0 全部，5 待支付，20 待入住
     */
    @Override
    public void getOrderListData(int status) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("status", status);
        RetrofitManager.createApi()
                .setOrderList(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.getOrderListData(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, e -> {
                    // The stack trace is printed, and the view gets a fixed network-error message
                    // instead of the exception text.
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }
}
