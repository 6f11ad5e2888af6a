/*
 * Drives the hotel application flow on Robolectric against the signed-in account. The flow picks a
 * province, city and district in the popup picker, searches hotels by keyword, selects one, and
 * continues to HotelApplyInfo, where the form is filled and submitted. pickCity, search and fill
 * are the steps the tests share, and each test leans on the inherited helpers to open screens,
 * click, idle and wait. The validation test replaces RxJava's computation scheduler with a
 * TestScheduler so it can move time forward between refused submissions. It restores the real
 * schedulers in finally, so later tests are unaffected.
 */
package com.telmeRel.www.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

public class HotelApplyTest extends AccountTestCase {

    /**
     * These are the five fields the first test fills after choosing a listed hotel. The hotel's
     * own name, phone and address rows are hidden by then, so these five are all the submission
     * still needs.
     */
    private static final int[] CONTACT = {R.id.hotel_link, R.id.hotel_link_phone, R.id.hotel_link_email,
            R.id.hotel_link_offer, R.id.hotel_business_license};

    /**
     * Opens the picker from the city row, then walks one level per name. For each name it scans
     * positions from 0 until the item's toString matches, and clicks that row before looking for
     * the next name in the same ListView. The scan has no bound check.
     */
    private static void pickCity(HotelApply apply, String... path) {
        click(apply, R.id.select_city_ll);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        // The picker's list is taken as the second child of its content view, so this index
        // follows the popup's layout.
        ListView choices = (ListView) ((ViewGroup) picker.getContentView()).getChildAt(1);
        for (String name : path) {
            int position = 0;
            while (!choices.getItemAtPosition(position).toString().equals(name)) {
                position++;
            }
            // The row position is passed both as position and as id, with no clicked view.
            choices.performItemClick(null, position, position);
        }
        // The chosen names reach the screen only after the main looper runs.
        idle();
    }

    private static void search(HotelApply apply, String keyword) {
        EditText input = apply.findViewById(R.id.search_keyword_et);
        shadowOf(apply).setCurrentFocus(input); // the typing user's focus; Robolectric keeps none
        input.setText(keyword);
        // Fires the editor's search action, just as the keyboard's search key would, so the
        // screen's action listener runs.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * Each field gets "x" followed by its numeric id, so the text is never empty or blank, and
     * each field holds a different value.
     */
    private static void fill(HotelApplyInfo info, int... ids) {
        for (int id : ids) {
            ((EditText) info.findViewById(id)).setText("x" + id);
        }
    }

    /**
     * Signs in, picks a district, finds a hotel and chooses it. The info screen then receives
     * isResolved true and hides the hotel's own fields, so the five contact fields alone are
     * enough for the success toast.
     */
    @Test
    public void theChosenHotelOfThePickedCityIsAppliedForWithoutItsOwnFields() {
        login();
        HotelApply apply = open(HotelApply.class, new Intent());
        // The name repeats because both the province level and the city level list it.
        pickCity(apply, "北京市", "北京市", "东城区");
        // The result label joins the three chosen names, each followed by "/" and a line break
        // except the last.
        assertEquals("北京市/\n北京市/\n东城区", ((TextView) apply.findViewById(R.id.city_result_tv)).getText().toString());

        search(apply, "王府井");
        RecyclerView hotels = apply.findViewById(R.id.hotel_rv);
        // The list fills only once the search answer arrives, so the test polls instead of
        // asserting at once.
        until("the city's hotels", () -> hotels.getAdapter().getItemCount() > 0);
        row(hotels, 0).performClick();
        // Choosing a row copies the hotel's name into the keyword box and hides the result list.
        assertEquals("悦居王府井酒店", ((EditText) apply.findViewById(R.id.search_keyword_et)).getText().toString());
        assertEquals(View.GONE, hotels.getVisibility());

        click(apply, R.id.hotel_apply_next);
        HotelApplyInfo info = openNext(apply, HotelApplyInfo.class);
        // The extra defaults to false, so true proves the first screen set it.
        assertTrue(info.getIntent().getBooleanExtra("isResolved", false));
        for (int own : new int[]{R.id.hotel_name_et_ll, R.id.hotel_phone_ll, R.id.hotel_address_et_ll}) {
            assertEquals(View.GONE, info.findViewById(own).getVisibility());
        }
        fill(info, CONTACT);
        click(info, R.id.submit_btn);
        untilToast("提交成功");
    }

    /**
     * Runs without signing in, and the order of steps matters. Searching before any city is chosen
     * gives the city toast. A one-character keyword gives the length toast. Only with both
     * conditions met does an unmatched keyword show the no-result view.
     */
    @Test
    public void searchNeedsACityAndTwoCharactersAndSaysWhenNothingIsFound() {
        HotelApply apply = open(HotelApply.class, new Intent());
        search(apply, "王府井");
        untilToast("请先选择省市区");

        pickCity(apply, "北京市", "北京市", "朝阳区");
        search(apply, "王");
        untilToast("搜索关键字不能少于两个");

        search(apply, "无此酒店");
        until("the empty answer", () -> apply.findViewById(R.id.no_result_tv).getVisibility() == View.VISIBLE);
    }

    /**
     * Each round refills all eight fields and then blanks only field i with a single space. Every
     * submission therefore has exactly one empty field, and a lone space must count as empty.
     * refusals[i] is the toast expected for fields[i], so the two arrays must stay the same length
     * and order. After the loop, every field is filled and the submission succeeds.
     */
    @Test
    public void eachEmptyRequiredFieldStopsTheSubmission() {
        TestScheduler clock = new TestScheduler();
        // Every request for the computation scheduler now gets this one test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            login();
            HotelApplyInfo info = open(HotelApplyInfo.class, new Intent());
            int[] fields = {R.id.hotel_name_et, R.id.hotel_phone, R.id.hotel_address_et, R.id.hotel_link,
                    R.id.hotel_link_phone, R.id.hotel_link_email, R.id.hotel_link_offer, R.id.hotel_business_license};
            String[] refusals = {"酒店名称不能为空", "酒店电话不能为空", "酒店地址不能为空", "酒店联系人不能为空",
                    "酒店联系人电话不能为空", "酒店联系人邮箱不能为空", "酒店联系人职位不能为空", "营业执照号码不能为空"};
            for (int i = 0; i < fields.length; i++) {
                fill(info, fields);
                ((EditText) info.findViewById(fields[i])).setText(" ");
                click(info, R.id.submit_btn);
                untilToast(refusals[i]);
                // Moves the test clock three seconds, so work the screen timed on the computation
                // scheduler finishes before the next round.
                clock.advanceTimeBy(3, TimeUnit.SECONDS);
            }
            fill(info, fields);
            click(info, R.id.submit_btn);
            untilToast("提交成功");
        } finally {
            // Without this reset, the test clock would stay installed for later tests.
            RxJavaPlugins.reset();
        }
    }
}
