/*
 * Pairs the order-detail screen's view callbacks with its presenter, which takes an order number
 * and answers through getOrderDetailData with the result or codeError with a message.
 */
package com.telmeRel.www.ui.order.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.bean.HomepageItemBean;
import com.telmeRel.www.ui.order.bean.OrderDetailsBean;

public class OrderDetailsContract {
    public interface View extends BaseContract.BaseView {
        //订单详情数据
        void getOrderDetailData(OrderDetailsBean data);

        void getCreateData(HomepageItemBean data);

        void codeError(String msg);

    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getOrderDetailData(String orderNo);
    }
}
