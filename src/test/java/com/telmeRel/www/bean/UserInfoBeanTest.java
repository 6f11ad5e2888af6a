/*
 * Checks that the shared UserInfoBean counts as signed in only while both its login flag and a
 * token are set. The check also covers the bearer header built from that token.
 */
package com.telmeRel.www.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telmeRel.www.utils.SPUtils;
import com.telmeRel.www.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserInfoBeanTest {

    @Before
    public void init() {
        SPUtils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void signedInNeedsBothTheFlagAndAToken() {
        UserInfoBean user = UserInfoBean.getInstance();
        assertFalse(user.isLogin());

        user.setIsLogin(true);
        // The flag alone is not enough; isLogin stays false until a token is also set.
        assertFalse(user.isLogin());

        user.setToken("t0k3n");
        assertTrue(user.isLogin());
        // The header is the token prefixed with "Bearer ".
        assertEquals("Bearer t0k3n", Util.getBearerHeader());

        // Clearing the flag signs the member out even though the token is still set.
        user.setIsLogin(false);
        assertFalse(user.isLogin());
    }
}
