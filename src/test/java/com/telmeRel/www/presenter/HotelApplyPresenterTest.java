package com.telmeRel.www.presenter;

import static org.junit.Assert.assertFalse;

import com.telmeRel.www.ServerTestCase;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Finding a hotel and applying for it are HotelApplyTest's path; here, an application the server refuses. */
public class HotelApplyPresenterTest extends ServerTestCase {

    @Test
    public void aRefusedApplicationReachesOnError() {
        login();
        HotelApplySubmitPresenter submit = new HotelApplySubmitPresenter();
        submit.attachView(view);
        Map<String, Object> params = new HashMap<>();
        params.put("hotelName", "悦居王府井酒店");
        submit.submit(params);
        assertFalse(this.<String>await("onError").isEmpty());
        assertFalse(view.got.containsKey("onSuccess"));
    }
}
