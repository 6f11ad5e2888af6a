package com.telmeRel.www.ui.homehotel.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.ui.hotel.bean.HotelBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class HotelListPresenterTest extends ServerTestCase {

    private HotelListPresenter presenter;

    @Before
    public void attach() {
        presenter = new HotelListPresenter();
        presenter.attachView(view);
    }

    private static Map<String, Object> query(String checkIn, String checkOut) {
        Map<String, Object> map = new HashMap<>();
        map.put("cityName", "北京");
        map.put("checkIn", checkIn);
        map.put("checkOut", checkOut);
        map.put("page", 1);
        return map;
    }

    @Test
    public void aShortPageEndsLoadingMore() {
        presenter.getCommentList(true, query("2026-12-20", "2026-12-21"));
        HotelBean bean = await("showHotelList");

        assertFalse(bean.getList().isEmpty());
        assertFalse(bean.getList().get(0).getHotelName().isEmpty());
        assertTrue(view.got.containsKey("onLoadMoreEnd"));
        assertFalse(view.got.containsKey("onLoadMoreComplete"));
    }

    @Test
    public void aRefusedListReachesCodeError() {
        presenter.getHotelList(false, query("2026-12-21", "2026-12-20"));

        assertFalse(this.<String>await("codeError").isEmpty());
        assertFalse(view.got.containsKey("showHotelList"));
    }
}
