/*
 * Checks that screens with no way in from the app still inflate. It sets up
 * CancellationOrderActivity and CitySearchActivity, shows six dialogs over the latter, and adds
 * three fragments one after another to a plain FragmentActivity. Any exception during setup, or a
 * dialog not showing or a fragment not resumed, fails the test.
 */
package com.telmeRel.www.ui.hotel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telmeRel.www.ui.homehotel.YiWanChengFragment;
import com.telmeRel.www.ui.hotel.activity.CancellationOrderActivity;
import com.telmeRel.www.ui.hotel.activity.CitySearchActivity;
import com.telmeRel.www.ui.hotel.dialog.DialogHouse;
import com.telmeRel.www.ui.hotel.dialog.DialogSelectNumberRooms;
import com.telmeRel.www.ui.hotel.dialog.Dialogchoosephoto;
import com.telmeRel.www.ui.hotel.dialog.PriceDetailsDialog;
import com.telmeRel.www.ui.hotel.dialog.SelectCouponsDialog;
import com.telmeRel.www.ui.hotel.dialog.SelectRoomNumDialog;
import com.telmeRel.www.ui.hotel.fragment.CouponsAveFragment;
import com.telmeRel.www.ui.hotel.fragment.CouponsNoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens that nothing in the app opens still open with their layouts. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {

    @Test
    public void theyOpen() {
        Robolectric.setupActivity(CancellationOrderActivity.class);
        // The CitySearchActivity instance serves as the context for every dialog below.
        Activity activity = Robolectric.setupActivity(CitySearchActivity.class);
        for (Dialog dialog : new Dialog[]{new DialogHouse(activity), new Dialogchoosephoto(activity), new PriceDetailsDialog(activity),
                new SelectCouponsDialog(activity), new SelectRoomNumDialog(activity), new DialogSelectNumberRooms(activity)}) {
            dialog.show();
            assertTrue(dialog.isShowing());
        }
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        for (Fragment fragment : new Fragment[]{new CouponsAveFragment(), new CouponsNoFragment(), new YiWanChengFragment()}) {
            // commitNow applies the transaction synchronously, so isResumed can be asserted
            // straight away. Each fragment is added into android.R.id.content alongside the
            // earlier ones.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            assertTrue(fragment.isResumed());
        }
    }
}
