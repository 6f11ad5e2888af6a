/*
 * Sends a favourite request for hotel BJ01 and checks that the refusal reaches codeError with the
 * message asking to try again.
 */
package com.telmeRel.www.ui.homehotel.presenter;

import static org.junit.Assert.assertEquals;

import com.telmeRel.www.ServerTestCase;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Details and the favourite's toggle are HotelDetailsActivityTest's path; here, a refused favourite. */
public class HomeDetailsPresenterTest extends ServerTestCase {

    @Test
    public void aRefusedCollectAsksToTryAgain() {
        // No login() call comes first, so the request goes out with no signed-in member.
        HomeDetailsPresenter presenter = new HomeDetailsPresenter();
        presenter.attachView(view);
        Map<String, Object> hotel = new HashMap<>();
        hotel.put("hotelId", "BJ01");
        presenter.collect(hotel);
        assertEquals("收藏失败请重试", await("codeError"));
    }
}
