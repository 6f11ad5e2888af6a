/*
 * Attaches the presenter's view, signs in, then overwrites the saved token with "stale" so the
 * user-info request is refused. The refusal must reach codeError with a non-empty message and
 * never reach getUserInfo.
 */
package com.telmeRel.www.ui.mine.presenter;

import static org.junit.Assert.assertFalse;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.bean.UserInfoBean;

import org.junit.Test;

/** The member's data and gender are MemberScreensTest's path; here, a refused token. */
public class UserInfoPresenterTest extends ServerTestCase {

    @Test
    public void aStaleTokenIsRefused() {
        UserInfoPresenter presenter = new UserInfoPresenter();
        presenter.attachView(view);
        login();
        UserInfoBean.getInstance().setToken("stale");
        presenter.getUserInfo();
        assertFalse(this.<String>await("codeError").isEmpty());
        assertFalse(view.got.containsKey("getUserInfo"));
    }
}
