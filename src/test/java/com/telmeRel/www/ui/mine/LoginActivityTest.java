package com.telmeRel.www.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytatia.botkit.WebActivity;
import com.telmeRel.www.MainNewActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.bean.UserBean;
import com.telmeRel.www.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Sign-in by SMS code and by password, its refusals, and the policy pages reached from the login
 * screen.
 */
public class LoginActivityTest extends AccountTestCase {

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String sentCode() {
        // The code reaches the test as a six-digit toast. String.valueOf turns "no toast yet" into
        // "null", which simply fails the match and keeps the wait going.
        until("the code's message", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).matches("\\d{6}"));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void smsCodeSignsInSavesTheMemberAndTheMeTabShowsTheNickname() {
        MainNewActivity main = meTab();
        TextView name = main.findViewById(R.id.tv_unLogin);
        assertEquals("未登录", name.getText().toString());
        click(main, R.id.ll_header);
        LoginActivity login = openNext(main, LoginActivity.class);

        type(login, R.id.phone_et, "13900005555");
        click(login, R.id.send_code_tv);
        String code = sentCode();
        // After sending, the button shows a countdown ending in "s".
        assertTrue(((TextView) login.findViewById(R.id.send_code_tv)).getText().toString().endsWith("s"));
        type(login, R.id.code_et, code);
        click(login, R.id.login_tv);

        until("the screen closes", login::isFinishing);
        assertTrue(SPUtils.getIsLogin());
        assertEquals("13900005555", SPUtils.getPhone());
        assertFalse(SPUtils.getToken().isEmpty());
        // The nickname is built from the phone's last four digits: "13900005555" gives "用户5555".
        // The open Me tab updates without being reopened.
        assertEquals("用户5555", name.getText().toString());
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefused() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.login_tv);
        untilToast("请输入手机号");

        type(login, R.id.phone_et, "13900006666");
        click(login, R.id.login_tv);
        untilToast("请输入验证码");

        click(login, R.id.send_code_tv);
        // Appending a digit makes a seven-digit code, which can never equal the one that was sent.
        type(login, R.id.code_et, sentCode() + "0");
        click(login, R.id.login_tv);
        untilToast("验证码错误或已失效");
        // A refused code leaves the screen open and the member signed out.
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.getIsLogin());
    }

    @Test
    public void passwordModeShowsTheServersRefusalThenSignsIn() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.rl_login_type);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_password).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_code).getVisibility());

        type(login, R.id.phone_et, MOBILE);
        // The password field has no id of its own; it is the first child of passwordView.
        EditText password = (EditText) ((android.view.ViewGroup) login.findViewById(R.id.passwordView)).getChildAt(0);
        password.setText(PASSWORD + "x");
        click(login, R.id.login_tv);
        untilToast("手机号或密码错误");
        assertFalse(login.isFinishing());

        password.setText(PASSWORD);
        click(login, R.id.login_tv);
        until("the screen closes", login::isFinishing);
        assertEquals("旅行者", SPUtils.getNickName());
    }

    @Test
    public void privacyAndCustomerPagesOpenInTheWebPageUnderTheirTitle() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.tv_privacy);
        WebActivity privacy = openNext(login, WebActivity.class);
        assertTrue(privacy.getIntent().getStringExtra("url").endsWith("PrivacyPolicy.html"));
        assertEquals("隐私政策", privacy.getActionBar().getTitle().toString());

        click(login, R.id.tv_client);
        // The customer page is checked only through its start intent; it is never launched.
        Intent customer = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), customer.getComponent().getClassName());
        assertTrue(customer.getStringExtra("url").endsWith("CustomerPolicy.html"));
    }

    @Test
    public void aSignedOutCheckThatNeedsLoginOpensTheLoginScreenOnce() {
        // Signed out, the check answers false and opens the login screen after a delay. Idling two
        // seconds lets that delayed start run, and the null that follows proves only one start.
        assertFalse(new UserBean().getIsLogIn(screen.get(), true));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }
}
