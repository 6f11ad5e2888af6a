/*
 * Tests the hotel list screen by comparing the hotel ids it shows with the ids the API server
 * returns for an equivalent form. setUp opens the list for a one-night stay from today and keeps
 * that first page in all. expected sends the screen's first-page form, plus any extra key/value
 * pairs, directly to the server. Filter panels are driven by tapping rows (pick) and their sure
 * and reset buttons. confirm waits for the list to match and then checks that it differs from all,
 * so a filter that changes nothing fails. Other tests cover the keyword, city changes via
 * CityActivity results, areas per city, offline errors and returning from page two to page one.
 */
package com.telmeRel.www.ui.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.R;
import com.telmeRel.www.ServerTestCase;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.ui.homehotel.activity.CityActivity;
import com.telmeRel.www.ui.homehotel.activity.HotelDetailsActivity;
import com.telmeRel.www.ui.hotel.activity.HotelListActivity;
import com.telmeRel.www.ui.hotel.adapter.BusinessAdapter;
import com.telmeRel.www.ui.hotel.adapter.HotelAdapter;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.ui.hotel.bean.SelectAreaBean;
import com.telmeRel.www.utils.SPUtils;
import com.telmeRel.www.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HotelListActivityTest {

    /**
     * Reassigned by every open call, together with list, so helpers always act on the latest
     * screen.
     */
    private HotelListActivity activity;
    private RecyclerView list;
    /**
     * The unfiltered first page from setUp. confirm and pickAndUnpick compare against it.
     */
    private List<String> all;

    @Before
    public void setUp() {
        HotelScreens.start();
        all = open(new Intent());
    }

    /** Opens the list for today's stay with these extras and waits for its first page. */
    private List<String> open(Intent extras) {
        // The given Intent is changed in place, adding check-in today, check-out tomorrow and
        // totalDay 1.
        activity = Robolectric.buildActivity(HotelListActivity.class, extras.putExtra("checkInDate", HotelScreens.day(0))
                .putExtra("checkOutDate", HotelScreens.day(1)).putExtra("totalDay", 1)).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        // The first page arrives asynchronously, and an empty adapter means it has not come yet.
        HotelScreens.await(() -> list.getAdapter().getItemCount() > 0);
        return shown();
    }

    private List<String> shown() {
        // Reads the HotelAdapter's current data, so repeated calls see the list as it reloads.
        return ids(((HotelAdapter) list.getAdapter()).getData());
    }

    private static List<String> ids(List<HotelBean.ListBean> hotels) {
        List<String> ids = new ArrayList<>();
        for (HotelBean.ListBean hotel : hotels) {
            ids.add(hotel.getHotelId());
        }
        return ids;
    }

    /** What the server lists for the screen's first request plus these parameters. */
    private List<String> expected(String... extra) {
        // Mirrors the screen's first request: city from SPUtils, today to tomorrow, page 1. Any
        // difference in keys would make the comparisons fail.
        Map<String, Object> form = new HashMap<>();
        form.put("cityName", SPUtils.getCityName());
        form.put("checkIn", HotelScreens.day(0));
        form.put("checkOut", HotelScreens.day(1));
        form.put("page", 1);
        // Extras are read in pairs, with the key at an even index and the value after it.
        // ("starRate","5","minPrice","150") adds two entries, and an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extra.length; i += 2) {
            form.put(extra[i], extra[i + 1]);
        }
        return ids(RetrofitManager.createApi().getHotelList(Util.getSysHeader(0, ""), form).blockingFirst().getList());
    }

    /** Taps the view that the filter list's row listens on. */
    private void pick(int listId, int position, int viewId) {
        HotelScreens.click(HotelScreens.row(activity.findViewById(listId), position).findViewById(viewId));
    }

    private void confirm(int id, List<String> expected) {
        HotelScreens.click(activity.findViewById(id));
        HotelScreens.await(() -> shown().equals(expected));
        // Checked after the wait, so a filter whose expected list equals the unfiltered one fails
        // here.
        assertNotEquals(all, expected);
    }

    /** Resets the panel and confirms it: the list is the one without the panel's choices. */
    private void resetAndConfirm(int reset, int sure, List<String> expected) {
        HotelScreens.click(activity.findViewById(reset));
        HotelScreens.click(activity.findViewById(sure));
        HotelScreens.await(() -> shown().equals(expected));
    }

    /** Picks a row and confirms the panel, then picks the row that undoes it and confirms: the list is unfiltered again. */
    private void pickAndUnpick(int listId, int viewId, int on, int off, int sure, List<String> filtered) {
        // on and off may be the same row, tapped twice to toggle, or two rows, as in the area test
        // where row 0 undoes row 1.
        pick(listId, on, viewId);
        confirm(sure, filtered);
        pick(listId, off, viewId);
        HotelScreens.click(activity.findViewById(sure));
        HotelScreens.await(() -> shown().equals(all));
    }

    /** Scrolls to the end for 上海's second page (its 21st hotel), then back up: at the end a reload would load on. */
    private void secondPage() {
        // Scrolling to the last item makes the list load page two. The wait expects 21 ids, one
        // more than 上海's first page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        HotelScreens.await(() -> shown().size() == 21);
        list.scrollToPosition(0);
    }

    /** Chooses the city on the city screen and waits for its first page. */
    private void city(String name) {
        HotelScreens.click(activity.findViewById(R.id.ll_city));
        // The tap starts CityActivity for a result, and receiveResult hands back RESULT_OK with
        // the city extra as if it had been chosen.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("city", name));
        // expected() reads the city from SPUtils, so this wait also requires the screen to have
        // stored the chosen city there.
        HotelScreens.await(() -> shown().equals(expected()));
    }

    @Test
    public void theListFollowsKeywordAndCityAndOpensDetails() {
        assertEquals(expected(), all);
        HotelScreens.tapRow(list, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotelDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the stay length from the list's own extras.
        assertEquals(1, details.getIntExtra("totalDay", 0));

        EditText search = activity.findViewById(R.id.tv_search);
        search.setText("颐和园");
        // The search action on the editor starts a keyword search with the typed text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<String> found = expected("keyword", "颐和园");
        HotelScreens.await(() -> shown().equals(found));
        assertNotEquals(all, found);

        HotelScreens.click(activity.findViewById(R.id.tv_close));
        HotelScreens.click(activity.findViewById(R.id.ll_city));
        ShadowActivity.IntentForResult city = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CityActivity.class.getName(), city.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(city.intent, Activity.RESULT_OK, new Intent().putExtra("city", "杭州"));
        // Only the first hotel's id prefix is checked, which is "HZ" for 杭州.
        HotelScreens.await(() -> shown().get(0).startsWith("HZ"));
        assertEquals("杭州", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void aKeywordExtraFiltersTheFirstList() {
        // The KEYWORD extra must give the same first page as a form that includes the keyword.
        assertEquals(expected("keyword", "颐和园"), open(new Intent().putExtra(HotelListActivity.KEYWORD, "颐和园")));
    }

    @Test
    public void aFilterDeselectedLeavesTheRequest() {
        HotelScreens.click(activity.findViewById(R.id.cb_house_resource_choose));
        // Star row 4 maps to starRate 5. Tapping it again and confirming must restore the
        // unfiltered list.
        pickAndUnpick(R.id.star_rv, R.id.area_tv, 4, 4, R.id.tv_price_star_sure, expected("starRate", "5"));
        HotelScreens.click(activity.findViewById(R.id.cb_house_resource_choice));
        // choice_rv row 1 comes before the facility picks, and row 0 before the brand pick further
        // down, as the resulting keys show.
        pick(R.id.choice_rv, 1, R.id.ll_item);
        pickAndUnpick(R.id.device_rv, R.id.ll_item, 6, 6, R.id.tv_branch_device_sure, expected("facilities", "11"));
        HotelScreens.click(activity.findViewById(R.id.cb_house_resource_area));
        // Area row 1 adds radius 1, and row 0 undoes it.
        pickAndUnpick(R.id.rv_house_resources_area_two, R.id.ll_item, 1, 0, R.id.tv_area_sure, expected("radius", "1"));
    }

    @Test
    public void theAreasFollowTheCity() {
        city("上海");
        HotelScreens.click(activity.findViewById(R.id.cb_house_resource_area));
        pick(R.id.rv_house_resources_area_one, 1, R.id.ll_item);
        RecyclerView areas = activity.findViewById(R.id.rv_house_resources_area_two);
        HotelScreens.await(() -> ((BusinessAdapter) areas.getAdapter()).getData().stream().anyMatch(b -> "外滩".equals(b.getTitle())));
    }

    @Test
    public void anAnswerWithoutDataOrNoAnswerIsShown() {
        // An empty SelectAreaBean acts as an answer without data. The offline confirm that follows
        // must then still show the network toast.
        activity.showSelectArea(new SelectAreaBean());
        ServerTestCase.offline();
        HotelScreens.click(activity.findViewById(R.id.tv_price_star_sure));
        HotelScreens.await(() -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void priceAndStarReachTheRequest() {
        HotelScreens.click(activity.findViewById(R.id.cb_house_resource_choose));
        pick(R.id.star_rv, 4, R.id.area_tv);
        confirm(R.id.tv_price_star_sure, expected("starRate", "5"));

        pick(R.id.price_rv, 2, R.id.area_tv);
        // Price row 2 adds minPrice 150 and maxPrice 300, and the starRate 5 confirmed earlier is
        // kept.
        confirm(R.id.tv_price_star_sure, expected("starRate", "5", "minPrice", "150", "maxPrice", "300"));
        resetAndConfirm(R.id.tv_price_star_reset, R.id.tv_price_star_sure, all);
    }

    @Test
    public void facilitiesAndBrandReachTheRequestAfterAReset() {
        HotelScreens.click(activity.findViewById(R.id.cb_house_resource_choice));
        pick(R.id.choice_rv, 1, R.id.ll_item);
        pick(R.id.device_rv, 6, R.id.ll_item);
        confirm(R.id.tv_branch_device_sure, expected("facilities", "11"));

        // After reset, only device row 9 is picked, so facilities becomes 14 instead of 11.
        HotelScreens.click(activity.findViewById(R.id.tv_branch_device_reset));
        pick(R.id.device_rv, 9, R.id.ll_item);
        confirm(R.id.tv_branch_device_sure, expected("facilities", "14"));
        pick(R.id.choice_rv, 0, R.id.ll_item);
        pick(R.id.device_rv, 0, R.id.ll_item);
        // Brand row 0 adds brand_id B1 while facilities 14 stays.
        confirm(R.id.tv_branch_device_sure, expected("facilities", "14", "brand_id", "B1"));
        resetAndConfirm(R.id.tv_branch_device_reset, R.id.tv_branch_device_sure, all);
    }

    @Test
    public void sortAndAreaReachTheRequest() {
        HotelScreens.click(activity.findViewById(R.id.cb_house_resource_sort));
        // The sort panel has no confirm button, so picking row 4 reloads the list at once with
        // sortType 3.
        pick(R.id.rv_house_resource_sort, 4, R.id.ll_item);
        HotelScreens.await(() -> shown().equals(expected("sortType", "3")));

        HotelScreens.click(activity.findViewById(R.id.cb_house_resource_area));
        pick(R.id.rv_house_resources_area_one, 1, R.id.ll_item);
        pick(R.id.rv_house_resources_area_two, 0, R.id.ll_item);
        // The second pair of picks replaces the first, and the request then carries the first area
        // list's coordinates along with radius 1.
        pick(R.id.rv_house_resources_area_one, 0, R.id.ll_item);
        pick(R.id.rv_house_resources_area_two, 1, R.id.ll_item);
        confirm(R.id.tv_area_sure, expected("sortType", "3", "lat", "39.9149", "lng", "116.4103", "radius", "1"));
        assertEquals("1公里内", ((TextView) activity.findViewById(R.id.cb_house_resource_area)).getText().toString());
        // The area reset drops lat, lng and radius but keeps the sort chosen earlier.
        resetAndConfirm(R.id.tv_area_reset, R.id.tv_area_sure, expected("sortType", "3"));
    }

    @Test
    public void afterTheSecondPageTheFiltersAndANewCityAskForTheFirst() {
        city("上海");
        // Confirming each panel with nothing picked after page two has loaded must reload page
        // one, which equals expected().
        for (int sure : new int[]{R.id.tv_price_star_sure, R.id.tv_branch_device_sure, R.id.tv_area_sure}) {
            secondPage();
            HotelScreens.click(activity.findViewById(sure));
            HotelScreens.await(() -> shown().equals(expected()));
        }
        secondPage();
        // Choosing the same city again after page two must also go back to page one.
        city("上海");
    }
}
