package com.telmeRel.www.ui.mine.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.bean.mine.LoginBean;
import com.telmeRel.www.ui.mine.bean.InfoBean;

import org.junit.Before;
import org.junit.Test;

public class UserInfoPresenterTest extends ServerTestCase {

    private UserInfoPresenter presenter;

    @Before
    public void attach() {
        presenter = new UserInfoPresenter();
        presenter.attachView(view);
    }

    @Test
    public void memberCallsCarryTheSavedToken() {
        LoginBean.DataBean member = login();

        presenter.getUserInfo();
        LoginBean info = await("getUserInfo");
        assertEquals(member.getMemberId(), info.getData().getMemberId());
        assertEquals(member.getNickName(), info.getData().getNickName());

        presenter.setSex(2);
        assertEquals(200, this.<InfoBean>await("getSex").getCode());
    }

    @Test
    public void aStaleTokenIsRefused() {
        login();
        UserInfoBean.getInstance().setToken("stale");

        presenter.getUserInfo();
        assertFalse(this.<String>await("codeError").isEmpty());
        assertFalse(view.got.containsKey("getUserInfo"));
    }
}
