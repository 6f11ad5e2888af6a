package com.telmeRel.www.ui.hotel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.bean.GoToPayByH5Bean;
import com.telmeRel.www.net.HttpRequest;
import com.telmeRel.www.ui.hotel.bean.BookRoomBean;
import com.telmeRel.www.ui.hotel.bean.CreateOrderRequestBean;
import com.telmeRel.www.ui.hotel.bean.OrderDetails;
import com.telmeRel.www.ui.order.bean.OrderDetailsBean;
import com.telmeRel.www.ui.order.bean.OrderListBean;
import com.telmeRel.www.ui.order.presenter.OrderDetailsPresenter;
import com.telmeRel.www.ui.order.presenter.OrderListPresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Booking a room, creating its order, asking for the pay form, then finding it among the unpaid orders. */
public class BookingFlowTest extends ServerTestCase {

    @Test
    public void aBookedRoomBecomesAnUnpaidOrderWithAPayForm() {
        String memberId = login().getMemberId();

        BookRoomPresenter book = new BookRoomPresenter();
        book.attachView(view);
        Map<String, String> request = new HashMap<>();
        request.put("hotelId", "BJ01");
        request.put("roomTypeId", "BJ01-R1");
        request.put("ratePlanId", "RP1");
        request.put("arrivalDate", "2026-12-20");
        request.put("departureDate", "2026-12-22");
        book.bookRoom(request);
        BookRoomBean.DataBean.RatePlanBean room = this.<BookRoomBean>await("showBookRoom").getData().getRatePlan().get(0);
        BookRoomBean.DataBean.RatePlanBean.PlansBean plan = room.getPlans().get(0);
        assertEquals(2, plan.getDailyRates().size());

        // the order map as CreateOrderActivity builds it
        CreateOrderRequestBean.User guest = new CreateOrderRequestBean.User();
        guest.name = "旅行者";
        Map<String, Object> order = new HashMap<>();
        order.put("memberId", memberId);
        order.put("hotelId", "BJ01");
        order.put("roomId", room.getRoomId());
        order.put("rmId", plan.getRoomTypeId());
        order.put("rpId", plan.getRatePlanId());
        order.put("buyNum", "1");
        order.put("eta", "2026-12-20");
        order.put("etd", "2026-12-22");
        order.put("customers", Collections.singletonList(guest));
        order.put("mobile", MOBILE);
        CreateOrderPresenter create = new CreateOrderPresenter();
        create.attachView(view);
        create.createOrder(HttpRequest.getBody(order));
        String orderNo = this.<OrderDetails>await("showOrderDetails").getList().getOrderNo();

        order.put("orderNo", orderNo);
        order.put("payChannel", "ORIGINAL");
        order.put("tradeType", "ALI_APP");
        create.getPayData(order);
        GoToPayByH5Bean.DataBean pay = this.<GoToPayByH5Bean>await("getOrderData").getData();
        assertEquals("ALI_APP", pay.getTradeType());
        assertTrue(pay.getGetwayBody().getSdkParams().contains("alipay"));

        order.put("tradeType", "WX_APP");
        create.getPayData(order);
        pay = this.<GoToPayByH5Bean>await("getOrderData").getData();
        assertNotNull(pay.getGetwayBody().getPrepayid());
        assertNotNull(pay.getGetwayBody().getPackageValue());

        OrderListPresenter orders = new OrderListPresenter();
        orders.attachView(view);
        orders.getOrderListData(5);
        OrderListBean.DataBean.ListBean unpaid = this.<OrderListBean>await("getOrderListData").getData().getList().get(0);
        assertEquals(orderNo, unpaid.getOrderNo());
        assertEquals(5, unpaid.getOrderStatus());
        assertFalse(unpaid.getSubInfoList().get(0).getSkuName().isEmpty());

        OrderDetailsPresenter details = new OrderDetailsPresenter();
        details.attachView(view);
        details.getOrderDetailData(orderNo);
        assertEquals(orderNo, this.<OrderDetailsBean>await("getOrderDetailData").getData().getOrderNo());
    }
}
