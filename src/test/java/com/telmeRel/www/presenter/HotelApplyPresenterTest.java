package com.telmeRel.www.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.ui.mine.bean.HotelApplyHotelItemBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Hotel onboarding: finding the hotel, then submitting the application. */
public class HotelApplyPresenterTest extends ServerTestCase {

    @Test
    public void aFoundHotelIsApplied() {
        login();
        HotelApplyPresenter search = new HotelApplyPresenter();
        search.attachView(view);
        search.searchHotel("北京", "悦居");
        HotelApplyHotelItemBean.ListBean hotel = this.<HotelApplyHotelItemBean>await("onSearchHotel").getList().get(0);
        assertTrue(hotel.getHotelName().contains("悦居"));

        HotelApplySubmitPresenter submit = new HotelApplySubmitPresenter();
        submit.attachView(view);
        Map<String, Object> params = new HashMap<>();
        params.put("hotelName", hotel.getHotelName());
        params.put("hotelMobile", hotel.getPhone());
        params.put("hotelAddress", hotel.getAddress());
        submit.submit(params);
        assertFalse(this.<String>await("onError").isEmpty());

        params.put("hotelUser", "张经理");
        params.put("userPhone", "13900003333");
        params.put("userEmail", "manager@hotel.example");
        params.put("userPosition", "店长");
        params.put("licenseNumber", "91110000000000000X");
        submit.submit(params);
        await("onSuccess");
    }
}
