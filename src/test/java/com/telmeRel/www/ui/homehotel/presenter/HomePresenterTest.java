package com.telmeRel.www.ui.homehotel.presenter;

import static org.junit.Assert.assertFalse;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.bean.HomepageItemBean;

import org.junit.Test;

public class HomePresenterTest extends ServerTestCase {

    @Test
    public void homePictureAndQuickOrder() {
        HomePresenter presenter = new HomePresenter();
        presenter.attachView(view);
        presenter.getHomeData();
        assertFalse(this.<HomepageItemBean>await("getHomeData").getData().getHomepage_url().isEmpty());

        login();
        presenter.setCreateOrder();
        assertFalse(this.<HomepageItemBean>await("getCreateData").getData().getOrderNo().isEmpty());
    }
}
