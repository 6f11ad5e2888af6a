package com.telmeRel.www.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.telmeRel.www.event.AppCommonEvents;
import com.telmeRel.www.event.Message;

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

@RunWith(RobolectricTestRunner.class)
public class AliPayUtilsTest {

    private final Events events = new Events();
    private Activity activity;

    public static class Events {
        final List<Object> got = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(AppCommonEvents<Integer> event) {
            got.add(event.getName() + "=" + event.getValue());
        }

        @Subscribe
        public void on(Message message) {
            got.add(message.getMessage());
        }
    }

    @Before
    public void register() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
        PayTask.setResultStatusForTests(null);
    }

    /** Waits for the pay thread's events and, when {@code toast}, for its toast on the main looper. */
    private void await(int count, boolean toast) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (events.got.size() >= count && (!toast || ShadowToast.getTextOfLatestToast() != null)) {
                return;
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void anUnpaidOrderTellsTheResultAndToastsTheMemo() throws InterruptedException {
        AliPayUtils.zfbPay(activity, "app_id=standin&biz_content=x");
        await(1, true);

        assertEquals("[payResultH5=0]", events.got.toString());
        assertEquals("支付服务不可用，订单未支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidOrderAlsoTellsTheOrderScreen() throws InterruptedException {
        PayTask.setResultStatusForTests("9000");
        AliPayUtils.zfbPay(activity, "app_id=standin&biz_content=x");
        await(2, false);

        assertEquals("[payResultH5=1, CreateOrderActivity]", events.got.toString());
    }

    @Test
    public void noOrderStringNoPayment() {
        AliPayUtils.zfbPay(activity, "");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("支付参数无效"));
        assertTrue(events.got.isEmpty());
    }
}
