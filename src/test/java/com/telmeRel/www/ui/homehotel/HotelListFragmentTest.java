/*
 * Drives the home tab of MainNewActivity, whose main list loads the saved city's hotels through
 * HotelScreens. The list uses a header at position 0, hotels from position 1, and a footer row
 * after the last hotel. The tests cover opening details, paging, pull-to-refresh, no network, and
 * choosing a city, stay or destination. Screens started for a result are answered by hand through
 * answer. The data differs by saved city: one city has four hotels, the other has twenty-one
 * across two pages.
 */
package com.telmeRel.www.ui.homehotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmeRel.www.MainNewActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.ui.homehotel.activity.CityActivity;
import com.telmeRel.www.ui.homehotel.activity.HotelDetailsActivity;
import com.telmeRel.www.ui.homehotel.adapter.HotelOddsAdapter;
import com.telmeRel.www.ui.hotel.HotelScreens;
import com.telmeRel.www.ui.hotel.activity.HotelListActivity;
import com.telmeRel.www.ui.hotel.activity.SelectActivity;
import com.telmeRel.www.ui.hotel.adapter.HotelAdapter;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotelListFragmentTest {

    private MainNewActivity main;
    private RecyclerView list;

    @Before
    public void setUp() {
        HotelScreens.start();
        open();
    }

    /** Starts the app on its home tab and waits for the saved city's first page. */
    private void open() {
        // Building the activity again in a test reloads the list for whatever city SPUtils now
        // holds.
        main = Robolectric.setupActivity(MainNewActivity.class);
        list = main.findViewById(R.id.recyclerView);
        // The first page arrives asynchronously, so the test waits for any data before asserting.
        HotelScreens.await(() -> !hotels().getData().isEmpty());
    }

    /**
     * The cast holds only while the list shows hotels; after odds_tv is tapped the adapter is a
     * HotelOddsAdapter and this cast would fail.
     */
    private HotelAdapter hotels() {
        return (HotelAdapter) list.getAdapter();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Answers the screen that the home tab started for a result. */
    private Intent answer(Class<? extends Activity> expected, int resultCode, Intent data) {
        // Robolectric records the start instead of running the screen, so the test checks its
        // class and feeds a result back to the home tab itself.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(expected.getName(), started.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(started.intent, resultCode, data);
        return started.intent;
    }

    /** Picks a stay of three nights from the day after tomorrow. */
    private void pickStay() {
        // Tapping the date row opens a popup calendar, whose cells are found by tag.
        HotelScreens.click(main.findViewById(R.id.select_day_layout));
        PopupWindow dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        // The first click picks two days ahead, and the date then moves forward three days for the
        // second click, so check-out is five days ahead and the stay is three nights.
        for (int i = 0; i < 2; i++, day.add(Calendar.DAY_OF_MONTH, 3)) {
            // The tag has no zero padding, and the month is raised by one because Calendar counts
            // months from zero.
            dates.getContentView().findViewWithTag(day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH)).performClick();
        }
    }

    @Test
    public void recommendedHotelsOfTheSavedCityOpenTheirDetails() {
        assertEquals("北京", text(R.id.city_tv));
        // The saved city has four hotels, so with the header at 0 they sit at rows 1 to 4 and the
        // footer at row 5.
        assertEquals(4, hotels().getData().size());
        assertEquals("没有更多数据了", ((TextView) HotelScreens.row(list, 5)).getText().toString());

        // Row 1 is the first hotel, data index 0, because row 0 is the header.
        HotelScreens.tapRow(list, 1);

        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(HotelDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(hotels().getData().get(0).getHotelId(), ((HotelBean.ListBean) details.getSerializableExtra("hotelListBean")).getHotelId());
        // With no stay picked, the home tab passes a one-night stay.
        assertEquals(1, details.getIntExtra("totalDay", 0));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheLast() {
        SPUtils.setCityName("上海");
        // Reopening after changing the saved city loads that city's first page of 20.
        open();
        assertEquals(20, hotels().getData().size());
        list.scrollToPosition(hotels().getItemCount() - 1);
        // The second page adds one hotel, for 21 in all.
        HotelScreens.await(() -> hotels().getData().size() == 21);
        list.scrollToPosition(hotels().getItemCount() - 1);
        // Idling lets the footer bind after the last page; with the header at 0 and hotels at 1 to
        // 21, the footer is at 22.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有更多数据了", ((TextView) list.findViewHolderForAdapterPosition(22).itemView).getText().toString());
    }

    @Test
    public void pullingDownReloadsTheHotels() {
        SwipeRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        List<HotelBean.ListBean> shown = hotels().getData();
        HotelScreens.pull(refresh);
        HotelScreens.await(() -> !refresh.isRefreshing());
        // A new list object shows the data was replaced, not kept, even though the count is the
        // same four.
        assertNotSame(shown, hotels().getData());
        assertEquals(4, hotels().getData().size());

        HotelScreens.click(main.findViewById(R.id.odds_tv));
        HotelScreens.pull(refresh);
        // In the discounts view a pull does not start a refresh.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void withNoNetworkThePullAndTheNextPageStop() {
        SPUtils.setCityName("上海");
        open();
        // Going offline after the first page makes both the pull and the next page fail.
        ServerTestCase.offline();
        SwipeRefreshLayout refresh = main.findViewById(R.id.refreshLayout);
        HotelScreens.pull(refresh);
        HotelScreens.await(() -> !refresh.isRefreshing());
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        list.scrollToPosition(hotels().getItemCount() - 1);
        // The failed next page ends loading, so the footer appears at row 21, right after the 20
        // hotels.
        HotelScreens.await(() -> "没有更多数据了".equals(((TextView) HotelScreens.row(list, 21)).getText().toString()));
        assertEquals(20, hotels().getData().size());
    }

    @Test
    public void aChosenCityAndStayReloadTheHotels() {
        HotelScreens.click(main.findViewById(R.id.city_tv));
        // The city screen's answer is fed back as if the user had picked a city there.
        answer(CityActivity.class, Activity.RESULT_OK, new Intent().putExtra("city", "上海"));
        // The reload is done once the first hotel's id has the new city's prefix.
        HotelScreens.await(() -> hotels().getData().get(0).getHotelId().startsWith("SH"));
        assertEquals("上海", text(R.id.city_tv) + "");
        // The chosen city is also saved, so it survives a restart of the home tab.
        assertEquals("上海", SPUtils.getCityName());

        pickStay();
        assertEquals("3晚", text(R.id.total_day_tv));
        HotelScreens.click(main.findViewById(R.id.book_hotel_tv));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(HotelListActivity.class.getName(), search.getComponent().getClassName());
        // The values are joined so one assert checks check-in, check-out and the three nights
        // together.
        assertEquals(HotelScreens.day(2) + HotelScreens.day(5) + 3, search.getStringExtra("checkInDate") + search.getStringExtra("checkOutDate") + search.getIntExtra("totalDay", 0));
    }

    @Test
    public void aDestinationAndTheSavedLocationGoToTheSearch() {
        HotelScreens.click(main.findViewById(R.id.price_star_layout));
        // The destination screen answers with result code 200 rather than RESULT_OK.
        answer(SelectActivity.class, 200, new Intent().putExtra("result", "三里屯").putExtra("lat", "39.93").putExtra("lng", "116.45"));
        assertEquals("三里屯", text(R.id.price_star_tv));
        HotelScreens.click(main.findViewById(R.id.book_hotel_tv));
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("三里屯39.93116.45", search.getStringExtra("keyword") + search.getStringExtra("lat") + search.getStringExtra("lng"));
        // The list object is kept so the reload after the stay change can be told apart by
        // identity.
        List<HotelBean.ListBean> shown = hotels().getData();
        pickStay();
        HotelScreens.await(() -> shown != hotels().getData());
        // After the reload the list still shows the saved city's hotels; the destination goes only
        // to the search screen.
        assertTrue(hotels().getData().get(0).getHotelId().startsWith("BJ"));

        SPUtils.setAddress("北京市东城区王府井大街1号");
        SPUtils.setLat("39.91");
        SPUtils.setLon("116.41");
        // Tapping the map row shows the address saved in SPUtils just above.
        HotelScreens.click(main.findViewById(R.id.map_layout));
        assertEquals("北京市东城区王府井大街1号", text(R.id.address_tv));
        HotelScreens.click(main.findViewById(R.id.clear_address_iv));
        // Clearing the address empties the shown text.
        assertEquals("", text(R.id.address_tv));
    }

    @Test
    public void theDiscountsGridAndTheListSwitch() {
        HotelScreens.click(main.findViewById(R.id.odds_tv));
        // The discounts tab swaps in a different adapter, and the list tab swaps the hotel adapter
        // back.
        assertTrue(list.getAdapter() instanceof HotelOddsAdapter);
        HotelScreens.click(main.findViewById(R.id.commet_tv));
        assertTrue(list.getAdapter() instanceof HotelAdapter);
    }
}
