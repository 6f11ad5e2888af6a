package com.telmeRel.www.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telmeRel.www.ServerTestCase;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Finding a hotel and applying for it are HotelApplyTest's path; here, an application the server refuses and a failed search. */
public class HotelApplyPresenterTest extends ServerTestCase {

    @Test
    public void aRefusedApplicationReachesOnError() {
        login();
        HotelApplySubmitPresenter submit = new HotelApplySubmitPresenter();
        submit.attachView(view);
        // Only a hotel name is sent. The server refuses it, so a non-empty message must reach
        // onError and onSuccess must stay unused.
        Map<String, Object> params = new HashMap<>();
        params.put("hotelName", "悦居王府井酒店");
        submit.submit(params);
        assertFalse(this.<String>await("onError").isEmpty());
        assertFalse(view.got.containsKey("onSuccess"));
    }

    @Test
    public void aFailedSearchReachesOnErrorAndRaisesNothingMore() {
        List<Throwable> raised = new ArrayList<>();
        // Errors RxJava cannot deliver end up here, so a failure raised a second time would show
        // in this list. It is reset in finally so later tests keep the default handler.
        RxJavaPlugins.setErrorHandler(raised::add);
        try {
            HotelApplyPresenter search = new HotelApplyPresenter();
            search.attachView(view);
            offline();
            search.searchHotel("北京市", "王府井");
            // The failed search reports "no hotel found", not the network message.
            assertEquals("没有找到相关酒店", await("onError"));
            assertTrue(raised.toString(), raised.isEmpty());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
