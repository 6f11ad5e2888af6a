/*
 * Drives the app's start in Robolectric against a local ApiServer. Its address goes into the
 * api.base.url system property before any screen is built, and a finally block stops it. The main
 * screen's tab buttons switch the page shown in fl_content, and the shown helper finds the single
 * visible page after running pending main-thread work. JDFragment's key request is checked through
 * a subclass that records each key it gets. The WeChat test builds the SDK's sign-in answer, sends
 * it the way the SDK does and checks what WXEntryActivity passes on to React Native.
 */
package com.telmeRel.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.kepler.jd.login.KeplerApiManager;
import com.telmeRel.www.bean.JDKeyBean;
import com.telmeRel.www.ui.homehotel.fragment.HotelListFragment;
import com.telmeRel.www.ui.jd.fragment.JDFragment;
import com.telmeRel.www.ui.mine.MyFragment;
import com.telmeRel.www.ui.vip.fragment.VipFragment;
import com.telmeRel.www.ui.welcome.WelComeActivity;
import com.telmeRel.www.wxapi.WXEntryActivity;
import com.telvitia.tzw.MainApplication;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: splash, the main screen's tabs (and the results its pages get), the JD tab, WeChat's callback screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensTheMainScreenWhoseTabsKeepTheirPagesAndGetTheirResults() {
        ApiServer server = ApiServer.start();
        // Set before any activity starts so that the app's requests reach this server.
        System.setProperty("api.base.url", server.baseUrl());
        try {
            WelComeActivity welcome = Robolectric.setupActivity(WelComeActivity.class);
            // Runs one second of the splash screen's main-thread work, after which it has started
            // the next screen.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(welcome).getNextStartedActivity();
            assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(welcome.isFinishing());

            // The main screen is started with the very intent the splash screen sent.
            MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class, next).setup().get();
            Fragment home = shown(main);
            assertTrue(home instanceof HotelListFragment);
            main.jdRb.performClick();
            assertTrue(shown(main) instanceof JDFragment);
            main.vipRb.performClick();
            assertTrue(shown(main) instanceof VipFragment);
            main.meRb.performClick();
            assertTrue(shown(main) instanceof MyFragment);
            main.hotelRb.performClick();
            // Returning to the hotel tab shows the same fragment object as before, so the tabs
            // keep their pages instead of rebuilding them.
            assertSame(home, shown(main));

            main.findViewById(R.id.city_tv).performClick();
            Intent pickCity = shadowOf(main).getNextStartedActivity();
            // The city picker's OK result carries the chosen name in the city extra, and the main
            // screen writes that name into city_tv.
            shadowOf(main).receiveResult(pickCity, Activity.RESULT_OK, new Intent().putExtra("city", "杭州"));
            assertEquals("杭州", ((TextView) main.findViewById(R.id.city_tv)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aRecreatedMainScreenTakesBackItsPagesInsteadOfAddingThemAgain() {
        ApiServer server = ApiServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        try {
            ActivityController<MainNewActivity> controller = Robolectric.buildActivity(MainNewActivity.class).setup();
            controller.get().meRb.performClick();
            // recreate takes the activity through teardown and restore, as a configuration change
            // would.
            MainNewActivity main = controller.recreate().get();
            // The restored screen still shows the tab picked before recreation.
            assertTrue(shown(main) instanceof MyFragment);
            main.hotelRb.performClick();
            assertTrue(shown(main) instanceof HotelListFragment);
            // Only the mine and hotel pages were ever opened, so exactly 2 fragments sit in
            // fl_content; a third would mean a restored page had been added again.
            assertEquals(2, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_content).count());
        } finally {
            server.stop();
        }
    }

    @Test
    public void jdTabHandsTheServersJdKeyToTheKeplerSdkAndDropsTheRequestWhenItGoes() throws Exception {
        ApiServer server = ApiServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        try {
            // A bare FragmentActivity hosts the fragments, so JDFragment's own request is the only
            // one in play.
            FragmentManager fragments = Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager();
            RecordingJDFragment gone = new RecordingJDFragment();
            RecordingJDFragment kept = new RecordingJDFragment();
            fragments.beginTransaction().add(android.R.id.content, gone).commitNow();
            // The first fragment is removed in the same transaction that adds the second, so any
            // key request it made is still pending when it goes.
            fragments.beginTransaction().remove(gone).add(android.R.id.content, kept).commitNow();
            // The key comes back asynchronously, so this polls for at most 100 rounds of 50 ms and
            // runs main-thread work each round.
            for (int i = 0; i < 100 && kept.keys.isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // A further wait lets any late extra answer arrive before counting, so a second key,
            // or one reaching the removed fragment, would show up.
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            assertEquals(1, kept.keys.size());
            assertTrue(gone.keys.isEmpty());
            // super.onGetJdKey has passed the served key and secret on to KeplerApiManager.
            assertEquals(Arrays.asList("standin-jd-key", "standin-jd-secret"), Arrays.asList(KeplerApiManager.getAppKey(), KeplerApiManager.getAppSecret()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void weChatCallbackScreenHandsWeChatsAnswerToTheApiAndTheReactNativeModuleThenCloses() {
        ReactContext react = ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        // WeChat's answer to a sign-in, sent to the app the way WeChat sends it
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.errStr = ""; // the app toasts it, and Robolectric's toast can't take null text
        resp.code = "wx-code";
        resp.state = "wx-state";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // Sending through MMessageActV2 starts an activity from the application, which the shadow
        // records instead of launching.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertEquals(1, ShadowToast.shownToastCount());
        // The first JavaScript call is an emit of WeChat_Resp, and its third argument is a map
        // holding the answer's code and state.
        assertEquals(Arrays.asList("emit", "WeChat_Resp"), Arrays.asList(react.getJSCalls().get(0)).subList(0, 2));
        ReadableMap event = (ReadableMap) react.getJSCalls().get(0)[2];
        assertEquals(Arrays.asList("wx-code", "wx-state"), Arrays.asList(event.getString("code"), event.getString("state")));
        // The callback screen finishes itself once it has passed the answer on.
        assertTrue(entry.isFinishing());
    }

    /**
     * Records every key handed to onGetJdKey, in arrival order, after super has handled it so that
     * the SDK setup still happens.
     */
    public static class RecordingJDFragment extends JDFragment {
        final List<JDKeyBean> keys = new ArrayList<>();

        @Override
        public void onGetJdKey(JDKeyBean jdKeyBean) {
            super.onGetJdKey(jdKeyBean);
            keys.add(jdKeyBean);
        }
    }

    /**
     * Runs pending main-thread work so committed fragment changes take effect, then returns the
     * one page in fl_content that is not hidden, failing if there is none or more than one.
     */
    private static Fragment shown(MainNewActivity main) {
        ShadowLooper.idleMainLooper();
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                assertNull("one page at a time", shown);
                shown = fragment;
            }
        }
        assertFalse(shown == null);
        return shown;
    }
}
