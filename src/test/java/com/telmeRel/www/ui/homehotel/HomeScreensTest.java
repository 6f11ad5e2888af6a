/*
 * Drives the home screens through HotelScreens. The first test taps a hotel in the more-hotels
 * list and then leaves the list. The other two host MainFragment in a bare FragmentActivity. For a
 * signed-in member, the quick-order button must add one order on the server, counted through the
 * API before and after. A visitor tapping the same button is sent to LoginActivity instead.
 */
package com.telmeRel.www.ui.homehotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.R;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.ui.homehotel.activity.HotelDetailsActivity;
import com.telmeRel.www.ui.homehotel.activity.MoreHotelListActivity;
import com.telmeRel.www.ui.hotel.HotelScreens;
import com.telmeRel.www.ui.mine.LoginActivity;
import com.telmeRel.www.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    @Before
    public void setUp() {
        HotelScreens.start();
    }

    @Test
    public void moreHotelsListsTheCityAndOpensDetails() {
        // The stay runs from day(0) to day(1), one night, which matches totalDay.
        MoreHotelListActivity activity = Robolectric.buildActivity(MoreHotelListActivity.class, new Intent()
                .putExtra("checkInDate", HotelScreens.day(0)).putExtra("checkOutDate", HotelScreens.day(1)).putExtra("totalDay", 1)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the test waits until it holds five items.
        HotelScreens.await(() -> list.getAdapter().getItemCount() == 5);

        // Tapping row 3 must start HotelDetailsActivity; the test checks only which activity is
        // started next.
        HotelScreens.tapRow(list, 3);

        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelDetailsActivity.class.getName(), details.getComponent().getClassName());
        HotelScreens.click(activity.findViewById(R.id.back_layout));
        assertTrue(activity.isFinishing());
    }

    private MainFragment showMainFragment() {
        // A plain FragmentActivity hosts the fragment, and commitNow attaches it at once, so
        // getView is not null when the fragment is returned.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        MainFragment fragment = new MainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Queries the orders with status 0 straight from the API and blocks on the calling thread. The
     * await at the end of theBannerShowsAndAMemberOrdersQuickly calls it again on each poll.
     */
    private int orders() {
        return RetrofitManager.createApi().setOrderList(Util.getBearerHeader(), Collections.singletonMap("status", 0))
                .blockingFirst().getData().getList().size();
    }

    @Test
    public void theBannerShowsAndAMemberOrdersQuickly() {
        HotelScreens.signIn();
        // The count is taken before the tap, so the check stays relative to orders the member
        // already has.
        int before = orders();
        MainFragment fragment = showMainFragment();
        ImageView banner = fragment.getView().findViewById(R.id.main_home);
        // The banner image arrives asynchronously, so the test waits for a drawable before
        // tapping.
        HotelScreens.await(() -> banner.getDrawable() != null);

        HotelScreens.click(fragment.getView().findViewById(R.id.iv_button));

        // Exactly one more order shows that the quick-order button placed an order.
        HotelScreens.await(() -> orders() == before + 1);
    }

    @Test
    public void aVisitorIsSentToSignInForTheQuickOrder() {
        // No signIn happens in this test, so the fragment sees a visitor.
        MainFragment fragment = showMainFragment();

        HotelScreens.click(fragment.getView().findViewById(R.id.iv_button));

        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
