package com.telmeRel.www.ui.hotel.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.ui.hotel.bean.HotListBean;
import com.telmeRel.www.ui.hotel.bean.HotelBranchBean;
import com.telmeRel.www.ui.hotel.bean.RegionBean;
import com.telmeRel.www.ui.hotel.bean.SelectAreaBean;

import org.junit.Test;

/** The destination screen's and the hotel list filters' data of a city. */
public class DestinationPresentersTest extends ServerTestCase {

    @Test
    public void hotDestinationsAndKeywordSuggestions() {
        SelectPresenter presenter = new SelectPresenter();
        presenter.attachView(view);

        presenter.getHotList("北京");
        HotListBean.DataBean group = this.<HotListBean>await("showHotList").getData().get(0);
        assertFalse(group.getTagTypeName().isEmpty());
        assertFalse(group.getShowData().get(0).getLat().isEmpty());

        presenter.getRegionResult("王府井", "北京");
        RegionBean.DataBean.ResultBean found = this.<RegionBean>await("showRegionResult").getData().getResult().get(0);
        assertTrue(found.getTagName().contains("王府井"));
    }

    @Test
    public void placesAndBrandsOfTheCity() {
        HotelListPresenter presenter = new HotelListPresenter();
        presenter.attachView(view);

        presenter.getSelectAreaData("北京");
        SelectAreaBean.DataBean area = this.<SelectAreaBean>await("showSelectArea").getData();
        assertFalse(area.getDistance().isEmpty());
        assertFalse(area.getStations().get(0).getSubInfo().get(0).getLng().isEmpty());

        presenter.getBranchList("北京");
        assertFalse(this.<HotelBranchBean>await("showBranchList").getResult().getData().get(0).getId().isEmpty());
    }
}
