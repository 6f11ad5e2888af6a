/*
 * Tests the orders screen against the seeded server. The first test adds one unpaid quick order,
 * so the member has two. It then checks the three status lists, the button text of each row, and
 * that a row opens OrderDetailsActivity with that order's number and data. The second test
 * recreates the screen after switching tabs and checks that restored fragments are not added
 * again. The list and row helpers reach an adapter or a row's child view through the
 * RecyclerView's id.
 */
package com.telmeRel.www.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.R;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.ui.mine.AccountTestCase;
import com.telmeRel.www.ui.order.activity.MeOrderActivity;
import com.telmeRel.www.ui.order.activity.OrderDetailsActivity;
import com.telmeRel.www.ui.order.adapter.QuanbuAdapter;
import com.telmeRel.www.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

public class MeOrderActivityTest extends AccountTestCase {

    /** The seeded member's stay (to check in); an unpaid quick order is added before each run. */
    private static final String STAY = "H20261201100000";

    /**
     * Every list read here, whether all, unpaid or to check in, is cast to QuanbuAdapter, so a
     * different adapter would fail with ClassCastException.
     */
    private static QuanbuAdapter list(MeOrderActivity orders, int id) {
        return (QuanbuAdapter) ((RecyclerView) orders.findViewById(id)).getAdapter();
    }

    /**
     * Narrows the inherited row(RecyclerView, position) lookup to one child view by id.
     */
    private static View row(MeOrderActivity orders, int id, int position, int viewId) {
        return row((RecyclerView) orders.findViewById(id), position).findViewById(viewId);
    }

    @Test
    public void theThreeListsShowTheirStatusAndARowOpensItsOrder() {
        login();
        Map<String, Object> quick = new ArrayMap<>();
        quick.put("contact", "旅行者");
        quick.put("telPhone", MOBILE);
        // blockingFirst waits until the server has created the order, so the screen opens with
        // exactly two orders to list.
        RetrofitManager.createApi().setCreateOrder(Util.getBearerHeader(), quick).blockingFirst();

        MeOrderActivity orders = open(MeOrderActivity.class, new Intent());
        // Two orders in all: the seeded stay plus the quick order just created.
        until("all orders", () -> list(orders, R.id.rec_quanbu).getData().size() == 2);
        // Row 0 carries the unpaid order's button text, and row 1 carries the other row's button
        // text.
        assertEquals("立即支付", ((TextView) row(orders, R.id.rec_quanbu, 0, R.id.tv_button_text)).getText().toString());
        assertEquals("再次购买", ((TextView) row(orders, R.id.rec_quanbu, 1, R.id.tv_button_text)).getText().toString());

        click(orders, R.id.daizhifu_rb);
        until("unpaid orders", () -> list(orders, R.id.rec_daizhifu).getData().size() == 1);
        // Only the new quick order is unpaid, and the server reports its status as 5.
        assertEquals(5, list(orders, R.id.rec_daizhifu).getData().get(0).getOrderStatus());

        click(orders, R.id.dairuzhu_rb);
        until("orders to check in", () -> list(orders, R.id.rec_stay).getData().size() == 1);
        assertEquals(STAY, list(orders, R.id.rec_stay).getData().get(0).getOrderNo());
        // Switching tabs hides the previously shown list.
        assertFalse(orders.findViewById(R.id.rec_daizhifu).isShown());

        row(orders, R.id.rec_stay, 0, R.id.ll_order_detail).performClick();
        OrderDetailsActivity details = openNext(orders, OrderDetailsActivity.class);
        assertEquals(STAY, details.getIntent().getStringExtra("orderNo"));
        TextView hotel = details.findViewById(R.id.tv_hotel_name);
        until("the order's details", () -> hotel.getText().toString().equals("悦居王府井酒店"));
        assertEquals("待入住", ((TextView) details.findViewById(R.id.tv_order_status)).getText().toString());
        // The info text holds more than the amount, so only the amount line is matched.
        assertTrue(((TextView) details.findViewById(R.id.tv_order_info)).getText().toString().contains("金额：¥878"));
    }

    /**
     * After the unpaid tab is clicked, both the default list and the unpaid list exist. Recreating
     * must restore those same two children rather than add more, and it keeps the unpaid tab
     * showing.
     */
    @Test
    public void aRecreatedScreenKeepsOneFragmentPerList() {
        ActivityController<MeOrderActivity> orders = Robolectric.buildActivity(MeOrderActivity.class).setup();
        click(orders.get(), R.id.daizhifu_rb);

        orders.recreate();
        // Lets the recreated activity finish restoring its fragments before the container is
        // counted.
        idle();

        assertEquals(2, ((ViewGroup) orders.get().findViewById(R.id.fl_order)).getChildCount());
        assertFalse(orders.get().findViewById(R.id.rec_quanbu).isShown());
        assertTrue(orders.get().findViewById(R.id.rec_daizhifu).isShown());
    }
}
