package com.telmeRel.www.ui.homehotel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.ui.homehotel.bean.CollectBean;
import com.telmeRel.www.ui.homehotel.bean.HotelDetailsBean;
import com.telmeRel.www.ui.homehotel.bean.HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class HomeDetailsPresenterTest extends ServerTestCase {

    private HomeDetailsPresenter presenter;
    private final Map<String, Object> hotel = new HashMap<>();

    @Before
    public void attach() {
        presenter = new HomeDetailsPresenter();
        presenter.attachView(view);
        hotel.put("hotelId", "BJ01");
    }

    @Test
    public void detailsListTheRoomsWithTheirRatePlans() {
        hotel.put("checkIn", "2026-12-20");
        hotel.put("checkOut", "2026-12-22");
        presenter.getHotelDetails(hotel);
        HotelDetailsBean bean = await("showHotelDetails");

        HotelDetailsBean.ResultBean.HotelsBean details = bean.getResult().getHotels().get(0);
        assertEquals("BJ01", details.getHotelId());
        RatePlanBean room = details.getRatePlan().get(0);
        assertFalse(room.getPlans().isEmpty());
        assertFalse(room.getMore().getFacility().isEmpty());
        assertFalse(room.getPlans().get(0).getVipPrice().isEmpty());
    }

    @Test
    public void collectTogglesTheFavourite() {
        login();
        presenter.collect(hotel);
        assertEquals(1, this.<CollectBean>await("collet").getIsCollect());

        presenter.getCollectHotelStatus(hotel);
        assertEquals(1, this.<CollectBean>await("showColletState").getIsCollect());

        presenter.collect(hotel);
        assertEquals(0, this.<CollectBean>await("collet").getIsCollect());
    }

    @Test
    public void aRefusedCollectAsksToTryAgain() {
        presenter.collect(hotel);

        assertEquals("收藏失败请重试", await("codeError"));
    }
}
