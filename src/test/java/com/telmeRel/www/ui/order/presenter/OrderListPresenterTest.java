package com.telmeRel.www.ui.order.presenter;

import static org.junit.Assert.assertFalse;

import com.telmeRel.www.ServerTestCase;

import org.junit.Test;

/** Orders listed by status are MeOrderActivityTest's path; here, a refused list. */
public class OrderListPresenterTest extends ServerTestCase {

    @Test
    public void signedOutOrdersReachCodeError() {
        OrderListPresenter presenter = new OrderListPresenter();
        presenter.attachView(view);
        // No sign-in, so the list request carries no member token and ends in codeError.
        presenter.getOrderListData(0);
        assertFalse(this.<String>await("codeError").isEmpty());
    }
}
