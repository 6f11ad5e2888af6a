/*
 * Robolectric tests of the room-booking screen, run against the API server whose address
 * HotelScreens.start sets. launch builds the screen from a BookRequestBean passed as an intent
 * extra, and open also waits until the total price has been filled in. The member test adds a
 * room, names the second guest, picks an arrival time, books, and then checks the intent for
 * CreateOrderActivity and the price the server charges for the new order. The other two tests
 * cover a failed rate request and a signed-out visitor.
 */
package com.telmeRel.www.ui.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvavik.buzs.BuzMineActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.ui.hotel.activity.BookRoomActivity;
import com.telmeRel.www.ui.hotel.activity.CreateOrderActivity;
import com.telmeRel.www.ui.hotel.bean.BookRequestBean;
import com.telmeRel.www.ui.hotel.bean.CreateOrderRequestBean;
import com.telmeRel.www.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BookRoomActivityTest {

    @Before
    public void setUp() {
        // Each test depends on this running first: it sets the API base URL and the saved city
        // before any screen or sign-in request is made.
        HotelScreens.start();
    }

    /** The booking screen for BJ01's first room and plan, seven nights (every weekday) from tomorrow, once its rate has come. */
    private BookRoomActivity open() {
        BookRoomActivity activity = launch();
        TextView total = activity.findViewById(R.id.price_tv);
        // The rate answer comes from another thread. Waiting for a non-empty price means later
        // reads of price_tv see the server's rate rather than an empty text.
        HotelScreens.await(() -> total.length() > 0);
        return activity;
    }

    private BookRoomActivity launch() {
        BookRequestBean request = new BookRequestBean();
        request.setHotelId("BJ01");
        request.setHotelName("悦居王府井酒店");
        request.setRoomId("BJ01-R1");
        request.setRoomTypeId("BJ01-R1");
        request.setRatePlanId("RP1");
        request.setSourceType("1");
        request.setSource("官网直销");
        // Arrival is tomorrow and departure is eight days from today. That gap of seven days
        // matches totalDay 7, which the screen shows as "7晚".
        request.setArrivalDate(HotelScreens.day(1));
        request.setDepartureDate(HotelScreens.day(8));
        request.setRoomNum("1");
        request.setTotalDay(7);
        // setup() runs the lifecycle through resume, so the rate request has already started when
        // this returns.
        return Robolectric.buildActivity(BookRoomActivity.class,
                new Intent().putExtra(BookRoomActivity.BOOK_REQUEST, request)).setup().get();
    }

    private static String text(BookRoomActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aMemberGoesOnToTheOrderWithOneGuestARoom() {
        HotelScreens.signIn();
        BookRoomActivity activity = open();
        // This joins three texts for one comparison: the hotel name from the request, the room
        // type name and the night count.
        assertEquals("悦居王府井酒店高级大床房7晚", text(activity, R.id.hotel_name_tv) + text(activity, R.id.home_type_tv) + text(activity, R.id.day_num_tv));
        // substring(1) drops the leading "¥", so a text of "¥457.0" gives 457.0.
        double oneRoom = Double.parseDouble(text(activity, R.id.price_tv).substring(1));

        HotelScreens.click(activity.findViewById(R.id.order_plus_number_img));
        // The expected text is built the same way Java joins a string and a double, so a rate of
        // 457.0 must read "¥914.0".
        assertEquals("¥" + oneRoom * 2, text(activity, R.id.price_tv));
        LinearLayout names = activity.findViewById(R.id.name_layout);
        ((EditText) names.getChildAt(0).findViewById(R.id.name_et)).setText("同行者");
        HotelScreens.click(activity.findViewById(R.id.room_time_lin));
        // Child 1 of the dialog's picker is the list of times and child 0 is its header, whose
        // child 1 confirms. Row 5 is checked and, as the next assertion shows, displays as 18:00.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) picker.getChildAt(1)).setItemChecked(5, true);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("18:00", text(activity, R.id.room_time_tv));
        HotelScreens.click(activity.findViewById(R.id.book_now_tv));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateOrderActivity.class.getName(), next.getComponent().getClassName());
        CreateOrderRequestBean order = (CreateOrderRequestBean) next.getSerializableExtra(CreateOrderActivity.CREATE_ORDER);
        assertEquals("2", order.getBuyNum());
        assertEquals("旅行者", order.getCustomers().get(0).name);
        assertEquals("同行者", order.getCustomers().get(1).name);
        // buyPrice is String.valueOf of the same doubled double, with no currency sign, unlike the
        // screen text.
        assertEquals(String.valueOf(oneRoom * 2), order.getBuyPrice());
        assertEquals("18:00", order.getLatestArrivalTime());
        // One concatenated comparison covers the room id, the rate plan, tomorrow's date as the
        // arrival, and the signed-in member's mobile.
        assertEquals("BJ01-R1RP1" + HotelScreens.day(1) + "13800138000", order.getRmId() + order.getRpId() + order.getEta() + order.getMobile());

        // Setting up the order screen with the exact intent that was captured sends the
        // create-order request. tv_nickname being filled is the sign that the answer came back.
        CreateOrderActivity created = Robolectric.buildActivity(CreateOrderActivity.class, next).setup().get();
        HotelScreens.await(() -> ((TextView) created.findViewById(R.id.tv_nickname)).length() > 0);
        // Reads the member's order list with the bearer header. The check relies on the new order
        // being the first order's first sub-item.
        String charged = RetrofitManager.createApi().setOrderList(Util.getBearerHeader(), new HashMap<>()).blockingFirst()
                .getData().getList().get(0).getSubInfoList().get(0).getGoodsPrice();
        // A delta of 0 requires the charged price to equal the doubled rate exactly.
        assertEquals(oneRoom * 2, Double.parseDouble(charged), 0);
    }

    @Test
    public void aFailedRateRequestIsTold() {
        // launch is used instead of open because the price never fills while requests fail.
        ServerTestCase.offline();
        launch();
        HotelScreens.await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aVisitorIsSentToSignIn() {
        // No signIn is called, so the booking tap is made without a signed-in member.
        BookRoomActivity activity = open();

        HotelScreens.click(activity.findViewById(R.id.book_now_tv));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuzMineActivity.class.getName(), next.getComponent().getClassName());
        // The params extra is a JSON string naming the codeLogin route with empty props.
        assertEquals("{\"id\": \"codeLogin\",\"passProps\": {}}", next.getStringExtra("params"));
    }
}
