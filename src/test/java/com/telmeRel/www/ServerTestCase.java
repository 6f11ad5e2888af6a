package com.telmeRel.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telmeRel.www.base.BasicActivity;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.bean.mine.LoginBean;
import com.telmeRel.www.ui.mine.presenter.LoginPresenter;
import com.telmeRel.www.utils.SPUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Presenters against the API server stand-in: the app's RetrofitManager is pointed at it with
 * api.base.url, the views are a RecordingView bound to a live BasicActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    /** The member that the stand-in's data file seeds. */
    protected static final String MOBILE = "13800138000";
    protected static final String PASSWORD = "hotel2026";

    /**
     * One server serves the whole class; it is started before the first test and stopped after the
     * last.
     */
    private static ApiServer server;
    protected ActivityController<BasicActivity> screen;
    protected RecordingView view;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
        // This must be set before any screen or presenter is built, because RetrofitManager reads
        // the address from these properties.
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("image.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping so that a later class without a server does not inherit this
        // address.
        System.clearProperty("api.base.url");
        System.clearProperty("image.base.url");
        server.stop();
    }

    /** Points the app at a server that has stopped, so each request fails as with no network. */
    public static void offline() {
        // Only api.base.url moves and images still come from the live server. openScreen puts the
        // address back before the next test.
        ApiServer gone = ApiServer.start();
        gone.stop();
        System.setProperty("api.base.url", gone.baseUrl());
    }

    @Before
    public void openScreen() {
        // This undoes an offline() call made by an earlier test in the same class.
        System.setProperty("api.base.url", server.baseUrl());
        // SPUtils needs the application before the screen or any presenter reads saved values.
        SPUtils.init(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(BasicActivity.class).setup();
        view = new RecordingView(screen.get());
    }

    @After
    public void closeScreen() {
        // A test may already have closed the screen itself, as BasicActivityTest does.
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code done} holds (answers come back on OkHttp's threads). */
    protected static void until(String what, BooleanSupplier done) {
        // Ten seconds in all. The failure message carries the latest toast, which often tells why
        // the answer never came.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs what OkHttp's threads have posted to the main looper before the condition is
            // checked.
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("not within 10 s: " + what + "; last toast " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the view has received {@code callback}, and returns its argument. */
    @SuppressWarnings("unchecked")
    protected <T> T await(String callback) {
        until("the view's " + callback, () -> view.got.containsKey(callback));
        // Removed so that a later await on the same callback waits for a new call and does not see
        // this one.
        return (T) view.got.remove(callback);
    }

    /** Signs the seeded member in and keeps the answer as LoginActivity does. */
    protected LoginBean.DataBean login() {
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view);
        presenter.passwordLogin(MOBILE, PASSWORD);
        // Password login answers through codeLoginSuccess too.
        LoginBean bean = await("codeLoginSuccess");
        assertEquals(200, bean.getCode());
        LoginBean.DataBean data = bean.getData();
        // UserInfoBean is a single instance, so this sign-in carries into later requests of the
        // test. isLogin() needs both the flag and the token.
        UserInfoBean user = UserInfoBean.getInstance();
        user.setPhone(MOBILE);
        user.setIsLogin(true);
        user.setUserId(data.getMemberId());
        user.setToken(data.getToken());
        user.setNickName(data.getNickName());
        return data;
    }
}
