/*
 * Checks that destroying a BasicActivity disposes the subscriptions added to it. It also checks
 * that a presenter bound through RecordingView delivers nothing once the screen is gone.
 */
package com.telmeRel.www.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.ui.hotel.presenter.SelectPresenter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.junit.Test;

public class BasicActivityTest extends ServerTestCase {

    @Test
    public void aClosedScreenGetsNoAnswerAndDropsItsSubscriptions() throws InterruptedException {
        // Observable.never never ends by itself, so only the activity's disposal on destroy can
        // mark it disposed.
        Disposable clicks = Observable.never().subscribe();
        screen.get().addDisposable(clicks);
        SelectPresenter presenter = new SelectPresenter();
        presenter.attachView(view);
        presenter.getHotList("北京");

        screen.pause().stop().destroy();
        // The sleep gives the network answer time to arrive, and the idle runs anything it posted.
        // Without them, the missing showHotList would prove nothing.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(clicks.isDisposed());
        assertFalse(view.got.containsKey("showHotList"));
    }
}
