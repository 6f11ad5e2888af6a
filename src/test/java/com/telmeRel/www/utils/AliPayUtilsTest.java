/*
 * Records every EventBus event with an Integer value as a "name=value" string. It then calls
 * zfbPay with an empty order string and expects only an invalid-parameters toast, with no event
 * posted. The subscriber is registered before each test on the default bus and unregistered after,
 * so it never carries over between tests. The short sleep gives work started off the main thread
 * time to post back, and idling the main looper then runs what was posted.
 */
package com.telmeRel.www.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telmeRel.www.event.AppCommonEvents;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Paid and unpaid answers are met through CreateOrderActivityTest; here, the branch before any payment. */
@RunWith(RobolectricTestRunner.class)
public class AliPayUtilsTest {

    private final Events events = new Events();
    private Activity activity;

    /**
     * A CopyOnWriteArrayList lets the posting thread add entries while the test thread reads,
     * without locking.
     */
    public static class Events {
        final List<Object> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(AppCommonEvents<Integer> event) {
            got.add(event.getName() + "=" + event.getValue());
        }
    }

    @Before
    public void register() {
        // zfbPay needs an Activity, so a bare one is built before registering the subscriber.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void noOrderStringNoPayment() throws InterruptedException {
        AliPayUtils.zfbPay(activity, "");
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the toast's start is matched, so any detail after it is allowed.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付参数无效"));
        assertTrue(events.got.isEmpty());
    }
}
