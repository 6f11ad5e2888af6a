package com.telmeRel.www.ui.mine.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.bean.mine.LoginBean;
import com.telmeRel.www.bean.mine.SendCodeBean;

import org.junit.Before;
import org.junit.Test;

public class LoginPresenterTest extends ServerTestCase {

    private LoginPresenter presenter;

    @Before
    public void attach() {
        presenter = new LoginPresenter();
        presenter.attachView(view);
    }

    @Test
    public void theSentCodeSignsANewMemberIn() {
        presenter.getSendCode("13900001111");
        SendCodeBean sent = await("sendCode");

        presenter.codeLogin("13900001111", sent.getMsg());
        LoginBean bean = await("codeLoginSuccess");

        assertEquals(200, bean.getCode());
        assertFalse(bean.getData().getMemberId().isEmpty());
        assertFalse(bean.getData().getToken().isEmpty());
    }

    @Test
    public void refusedAnswersReachCodeErrorWithTheirMessage() {
        presenter.getSendCode("13900002222");
        await("sendCode");
        presenter.codeLogin("13900002222", "000000x");
        assertFalse(this.<String>await("codeError").isEmpty());

        presenter.passwordLogin(MOBILE, PASSWORD + "x");
        assertFalse(this.<String>await("codeError").isEmpty());

        presenter.getSendCode("123");
        assertFalse(this.<String>await("codeError").isEmpty());
        assertFalse(view.got.containsKey("codeLoginSuccess"));
        assertFalse(view.got.containsKey("sendCode"));
    }
}
