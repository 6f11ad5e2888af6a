/*
 * Opens HotelDetailsActivity for hotel BJ02 with a signed-in member and a two-night stay, then
 * waits for the room list. The tests book a rate plan, open the room and plan sheets, and toggle
 * the favourite. The favourite test also reopens the screen with a list entry instead of a bare
 * hotel id. Each room row holds a nested price_layout list of plans that appears only after the
 * row is tapped.
 */
package com.telmeRel.www.ui.homehotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.homehotel.activity.HotelDetailsActivity;
import com.telmeRel.www.ui.homehotel.adapter.HotelRoomAdapter;
import com.telmeRel.www.ui.homehotel.bean.HotelDetailsBean;
import com.telmeRel.www.ui.hotel.HotelScreens;
import com.telmeRel.www.ui.hotel.activity.BookRoomActivity;
import com.telmeRel.www.ui.hotel.bean.BookRequestBean;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.ui.hotel.dialog.CheckInNameDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HotelDetailsActivityTest {

    private HotelDetailsActivity activity;
    private RecyclerView rooms;

    @Before
    public void setUp() {
        HotelScreens.start();
        // Signing in comes first, because booking and toggling the favourite both act for a
        // member.
        HotelScreens.signIn();
        activity = Robolectric.buildActivity(HotelDetailsActivity.class, new Intent()
                .putExtra("hotelId", "BJ02").putExtra("checkInDate", HotelScreens.day(1))
                .putExtra("checkOutDate", HotelScreens.day(3)).putExtra("totalDay", 2)).setup().get();
        rooms = activity.findViewById(R.id.recyclerView);
        HotelScreens.await(() -> rooms.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aPlanIsBookedWithItsRoomAndTheStay() {
        // The name shown comes from the server's details, not from the intent.
        assertEquals("栖云三里屯精选酒店", ((TextView) activity.findViewById(R.id.hotel_name_tv)).getText().toString());
        // The room is read before tapping, so its ids can be compared with the ones that reach
        // BookRoomActivity.
        HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean room = ((HotelRoomAdapter) rooms.getAdapter()).getData().get(0);
        HotelScreens.tapRow(rooms, 0);
        // The plans are a nested list inside the expanded row 0, so child 1 is the second plan,
        // which is plans.get(1) below.
        RecyclerView plans = rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.price_layout);

        HotelScreens.click(plans.getChildAt(1).findViewById(R.id.book_online_iv));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookRoomActivity.class.getName(), next.getComponent().getClassName());
        BookRequestBean request = (BookRequestBean) next.getSerializableExtra(BookRoomActivity.BOOK_REQUEST);
        assertEquals(room.getRoomId(), request.getRoomId());
        assertEquals(room.getPlans().get(1).getRatePlanId(), request.getRatePlanId());
        // The three values are joined into one string so a single assert checks them all, for
        // example day(1) + day(3) + "2" against arrival + departure + total days.
        assertEquals(HotelScreens.day(1) + HotelScreens.day(3) + 2, request.getArrivalDate() + request.getDepartureDate() + request.getTotalDay());
        // One room is booked unless the user changes it.
        assertEquals("1", request.getRoomNum());
    }

    @Test
    public void aRoomAndAPlanOpenTheRoomSheet() {
        HotelScreens.tapRow(rooms, 0);
        HotelScreens.click(rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.room_ll));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CheckInNameDialog);
        // The room sheet is closed first, so the latest dialog read below is the plan sheet opened
        // next.
        ShadowDialog.getLatestDialog().findViewById(R.id.close_dl_tv).performClick();

        RecyclerView plans = rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.price_layout);
        HotelScreens.click(plans.getChildAt(1).findViewById(R.id.RlItemHotelPrice));
        TextView plan = ShadowDialog.getLatestDialog().findViewById(R.id.tvRoomName);
        // The second plan's sheet shows that plan's name.
        assertEquals("含双早", plan.getText().toString());
    }

    @Test
    public void theFavouriteIsToggledAndShownWhenOpenedFromAList() {
        TextView favourite = activity.findViewById(R.id.collect_tv);
        HotelScreens.click(favourite);
        // The label changes only after the server answers, so the test waits for it instead of
        // checking at once.
        HotelScreens.await(() -> favourite.getText().toString().equals("已收藏"));

        // The list entry carries only the id and a short name, much like a row from a hotel list.
        HotelBean.ListBean listed = new Gson().fromJson("{\"hotelId\":\"BJ02\",\"hotelName\":\"栖云\"}", HotelBean.ListBean.class);
        Intent listedHotel = new Intent(activity.getIntent()).putExtra("hotelListBean", listed);
        // With hotelId removed, the activity has to take the id from hotelListBean.
        listedHotel.removeExtra("hotelId");
        HotelDetailsActivity again = Robolectric.buildActivity(HotelDetailsActivity.class, listedHotel).setup().get();
        TextView name = again.findViewById(R.id.hotel_name_tv);
        // The short listed name is replaced by the server's full name once the details arrive.
        HotelScreens.await(() -> name.getText().toString().equals("栖云三里屯精选酒店"));
        TextView shown = again.findViewById(R.id.collect_tv);
        // The favourite set in the first half is read back from the server by the new screen.
        HotelScreens.await(() -> shown.getText().toString().equals("已收藏"));
        HotelScreens.click(shown);
        // A second tap turns the favourite off again, and the label returns to its unmarked text.
        HotelScreens.await(() -> shown.getText().toString().equals("收藏"));
    }
}
