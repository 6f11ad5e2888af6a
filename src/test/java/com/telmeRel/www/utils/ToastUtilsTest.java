package com.telmeRel.www.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void aToastFromAWorkerThreadShowsOnTheMainThread() throws InterruptedException {
        Thread worker = new Thread(() -> ToastUtils.show(RuntimeEnvironment.getApplication(), "支付失败"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
