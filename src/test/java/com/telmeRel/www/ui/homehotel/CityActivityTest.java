/*
 * Opens CityActivity, taps the second listed city, and checks the result handed back to the
 * caller. It then opens a new CityActivity to check that the chosen city now heads the recent
 * list.
 */
package com.telmeRel.www.ui.homehotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.R;
import com.telmeRel.www.ui.homehotel.activity.CityActivity;
import com.telmeRel.www.ui.homehotel.adapter.HotelHistoryAdapter;
import com.telmeRel.www.ui.hotel.HotelScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {

    @Before
    public void setUp() {
        HotelScreens.start();
    }

    @Test
    public void aChosenCityIsReturnedAndComesFirstAmongTheRecentOnes() {
        CityActivity activity = Robolectric.setupActivity(CityActivity.class);
        RecyclerView cities = activity.findViewById(R.id.recyclerView);
        // The city list fills in asynchronously, so the test waits for all three entries before
        // reading one.
        HotelScreens.await(() -> cities.getAdapter().getItemCount() == 3);
        // The city name is read before the tap, so the assertions compare against the exact string
        // that was tapped.
        String city = ((HotelHistoryAdapter) cities.getAdapter()).getData().get(1);

        HotelScreens.tapRow(cities, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(city, shadowOf(activity).getResultIntent().getStringExtra("city"));
        // A fresh activity shows that the choice was kept beyond the first instance, not just held
        // in its memory.
        CityActivity again = Robolectric.setupActivity(CityActivity.class);
        RecyclerView recent = again.findViewById(R.id.rv_city_history);
        assertEquals(city, ((HotelHistoryAdapter) recent.getAdapter()).getData().get(0));
    }
}
