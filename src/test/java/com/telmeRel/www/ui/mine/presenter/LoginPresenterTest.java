package com.telmeRel.www.ui.mine.presenter;

import static org.junit.Assert.assertFalse;

import com.telmeRel.www.ServerTestCase;

import org.junit.Test;

/** Sign-in and its refused code or password are LoginActivityTest's path; here, a refused send. */
public class LoginPresenterTest extends ServerTestCase {

    @Test
    public void aRefusedSendReachesCodeErrorWithItsMessage() {
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view);
        // "123" is not a phone number, so the send is refused. The refusal reaches codeError, and
        // sendCode never does.
        presenter.getSendCode("123");
        assertFalse(this.<String>await("codeError").isEmpty());
        assertFalse(view.got.containsKey("sendCode"));
    }
}
