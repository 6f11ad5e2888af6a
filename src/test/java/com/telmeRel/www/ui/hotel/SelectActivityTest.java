/*
 * Tests the destination search screen, which open builds for a one-night stay from today and then
 * waits on until its hot-list adapter has data. One test picks the first place of the first group,
 * checks the result and extras, then reopens the screen to find the place in the history and
 * clears it. Another searches a keyword, which swaps the list to RegionResultAdapter, opens a
 * hotel's details, and then shows the hot list again once the text is cleared. The last refreshes
 * the hot list and checks the nested grid's item decorations.
 */
package com.telmeRel.www.ui.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmeRel.www.R;
import com.telmeRel.www.ui.homehotel.activity.HotelDetailsActivity;
import com.telmeRel.www.ui.homehotel.adapter.HotelSelectHistoryAdapter;
import com.telmeRel.www.ui.hotel.activity.SelectActivity;
import com.telmeRel.www.ui.hotel.adapter.HotListAdapter;
import com.telmeRel.www.ui.hotel.adapter.RegionResultAdapter;
import com.telmeRel.www.ui.hotel.bean.HotListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    private SelectActivity activity;
    /**
     * Set again by each open call, so after a second open it refers to the new screen's list.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        HotelScreens.start();
        activity = open();
    }

    private SelectActivity open() {
        SelectActivity screen = Robolectric.buildActivity(SelectActivity.class, new Intent().putExtra("checkInDate", HotelScreens.day(0))
                .putExtra("checkOutDate", HotelScreens.day(1)).putExtra("totalDay", 1)).setup().get();
        list = screen.findViewById(R.id.recyclerView);
        HotelScreens.await(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    @Test
    public void aChosenDestinationReturnsWithItsPositionAndStaysInTheHistory() {
        // The group is read before tapping so the result extras can be compared with its first
        // place.
        HotListBean.DataBean group = ((HotListAdapter) list.getAdapter()).getData().get(0);
        HotelScreens.tapRow(list, 0);
        // The first place is the first row of the nested rv_content grid inside group row 0.
        HotelScreens.tapRow(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_content), 0);

        assertEquals(200, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        HotListBean.DataBean.ShowDataBean place = group.getShowData().get(0);
        assertEquals(place.getTitle() + place.getLat() + place.getLng(), result.getStringExtra("result") + result.getStringExtra("lat") + result.getStringExtra("lng"));

        // The history is read from a new screen, so the chosen place has to outlive the first
        // instance.
        SelectActivity again = open();
        RecyclerView history = again.findViewById(R.id.rv_city_history);
        assertEquals(place.getTitle(), ((HotelSelectHistoryAdapter) history.getAdapter()).getData().get(0).getTitle());
        HotelScreens.click(again.findViewById(R.id.tv_delete));
        assertEquals(0, history.getAdapter().getItemCount());
        // Clearing empties the history at once and shows 清除成功.
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSuggestedHotelOpensItsDetails() {
        EditText keyword = activity.findViewById(R.id.editText);
        keyword.setText("悦居");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both conditions are needed: a new adapter type means the search answer has been applied,
        // and a count above zero means it has rows.
        HotelScreens.await(() -> list.getAdapter() instanceof RegionResultAdapter && list.getAdapter().getItemCount() > 0);
        String hotelId = ((RegionResultAdapter) list.getAdapter()).getData().get(0).getHotelId();

        HotelScreens.tapRow(list, 0);

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(hotelId, details.getStringExtra("hotelId"));
        assertEquals(1, details.getIntExtra("totalDay", 0));
        keyword.setText("");
        // Clearing the text must bring back HotListAdapter without waiting.
        assertTrue(list.getAdapter() instanceof HotListAdapter);
    }

    @Test
    public void aRefreshedHotListSpacesItsGridsOnce() {
        // pull sets the refreshing state and calls the listener directly, because the release
        // animation needs a drawn window.
        HotelScreens.pull(activity.findViewById(R.id.refreshLayout));
        HotelScreens.await(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.refreshLayout)).isRefreshing());
        RecyclerView grid = HotelScreens.row(list, 0).findViewById(R.id.rv_content);
        // After a refresh the nested grid must still have exactly one item decoration, not one
        // more per load.
        assertEquals(1, grid.getItemDecorationCount());
    }
}
