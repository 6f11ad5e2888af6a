package com.telmeRel.www;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;
import com.telmeRel.www.ui.homehotel.fragment.HotelListFragment;
import com.telmeRel.www.ui.jd.fragment.JDFragment;
import com.telmeRel.www.ui.mine.MyFragment;
import com.telmeRel.www.ui.vip.fragment.VipFragment;
import com.telmeRel.www.ui.welcome.WelComeActivity;
import com.telmeRel.www.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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
        System.setProperty("api.base.url", server.baseUrl());
        try {
            WelComeActivity welcome = Robolectric.setupActivity(WelComeActivity.class);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(welcome).getNextStartedActivity();
            assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(welcome.isFinishing());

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
            assertSame(home, shown(main));

            main.findViewById(R.id.city_tv).performClick();
            Intent pickCity = shadowOf(main).getNextStartedActivity();
            shadowOf(main).receiveResult(pickCity, Activity.RESULT_OK, new Intent().putExtra("city", "杭州"));
            assertEquals("杭州", ((TextView) main.findViewById(R.id.city_tv)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void jdTabAsksTheServerForTheJdKey() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            byte[] body = "{\"code\":200,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
            main.jdRb.performClick();
            for (int i = 0; i < 100 && !asked.toString().contains("jd-alliance"); i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertTrue(asked.toString(), asked.contains("/api/jd-alliance?appType=android"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void weChatCallbackScreenHandsOnItsIntentAndCloses() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        assertTrue(entry.isFinishing());
    }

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
