package com.telmeRel.www.ui.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.ui.order.bean.OrderListBean;

import org.junit.Before;
import org.junit.Test;

public class OrderListPresenterTest extends ServerTestCase {

    private OrderListPresenter presenter;

    @Before
    public void attach() {
        presenter = new OrderListPresenter();
        presenter.attachView(view);
    }

    @Test
    public void ordersAreListedByStatus() {
        login();
        presenter.getOrderListData(20);
        OrderListBean toCheckIn = await("getOrderListData");
        assertFalse(toCheckIn.getData().getList().isEmpty());
        for (OrderListBean.DataBean.ListBean order : toCheckIn.getData().getList()) {
            assertEquals(20, order.getOrderStatus());
        }

        presenter.getOrderListData(5);
        for (OrderListBean.DataBean.ListBean order : this.<OrderListBean>await("getOrderListData").getData().getList()) {
            assertEquals(5, order.getOrderStatus());
        }
    }

    @Test
    public void signedOutOrdersReachCodeError() {
        presenter.getOrderListData(0);

        assertFalse(this.<String>await("codeError").isEmpty());
    }
}
