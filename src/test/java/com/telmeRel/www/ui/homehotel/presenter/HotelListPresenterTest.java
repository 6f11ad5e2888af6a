/*
 * Checks that HotelListPresenter reports a refused hotel list, and failed requests from both of
 * its list methods, through codeError.
 */
package com.telmeRel.www.ui.homehotel.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telmeRel.www.ServerTestCase;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Pages of hotels and the end of loading more are HotelListFragmentTest's path; here, a refused list and no network. */
public class HotelListPresenterTest extends ServerTestCase {

    @Test
    public void aRefusedListReachesCodeError() {
        HotelListPresenter presenter = new HotelListPresenter();
        presenter.attachView(view);
        Map<String, Object> map = new HashMap<>();
        map.put("cityName", "北京");
        map.put("checkIn", "2026-12-21");
        // Check-out is set a day before check-in, which the test expects the server to refuse.
        map.put("checkOut", "2026-12-20");
        map.put("page", 1);
        presenter.getHotelList(false, map);
        // The type witness is needed because the generic result of await is used directly, with no
        // variable to infer it from.
        assertFalse(this.<String>await("codeError").isEmpty());
        assertFalse(view.got.containsKey("showHotelList"));
    }

    @Test
    public void failedRequestsReachCodeError() {
        HotelListPresenter presenter = new HotelListPresenter();
        presenter.attachView(view);
        // Going offline after attachView makes every later request fail.
        offline();
        presenter.getHotelList(true, new HashMap<>());
        assertEquals("网络异常，请稍后重试", await("codeError"));
        // The first await removed its codeError entry, so this second await waits for a fresh
        // callback from getRecommendList.
        presenter.getRecommendList(false, new HashMap<>());
        assertEquals("网络异常，请稍后重试", await("codeError"));
    }
}
