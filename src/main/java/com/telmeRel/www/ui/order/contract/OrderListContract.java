/*
 * Pairs an order-list view with a presenter that takes a numeric status and answers through
 * getOrderListData with the result or codeError with a message.
 */
package com.telmeRel.www.ui.order.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.ui.order.bean.OrderListBean;

public class OrderListContract {

    public interface View extends BaseContract.BaseView {
        //订单列表数据
        void getOrderListData(OrderListBean data);


        void codeError(String msg);

    }

    public interface Presenter extends BaseContract.BasePresenter<OrderListContract.View> {
        void getOrderListData(int status);
    }
}
