/*
 * Checks how HouseAreaAdapter records a tapped area when its first row starts out checked. The
 * adapter runs inside a real RecyclerView under Robolectric.
 */
package com.telmeRel.www.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.bean.HouseAreaBean;
import com.telmeRel.www.ui.hotel.HotelScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HouseAreaAdapterTest {

    @Test
    public void checkingAnAreaBesideThePreselectedFirstSelectsItOnceAndShowsNoToast() {
        Context context = RuntimeEnvironment.getApplication();
        HouseAreaAdapter adapter = new HouseAreaAdapter(context);
        // The first row starts checked. The assertions below show that this preset row is not
        // reported among the selectors after another row is tapped.
        adapter.setCheckedFirst(true);
        // The second bean's first constructor value, 2, is what comes back as the selector "2".
        adapter.addAll(Arrays.asList(new HouseAreaBean(1, 0, "不限", false), new HouseAreaBean(2, 0, "朝阳区", false)));
        RecyclerView list = new RecyclerView(context);
        // Without a layout manager the RecyclerView lays out no rows, and tapRow would find no row
        // at position 1 to tap.
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);

        HotelScreens.tapRow(list, 1);

        assertEquals(Collections.singletonList("2"), adapter.getAreaSelectors());
        assertEquals(Collections.singletonList("朝阳区"), adapter.getAreaSelectorsName());
        // No toast means the tap was accepted as a plain selection, with no warning to the user.
        assertNull(ShadowToast.getLatestToast());
    }
}
