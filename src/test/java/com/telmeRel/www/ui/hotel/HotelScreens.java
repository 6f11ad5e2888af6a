package com.telmeRel.www.ui.hotel;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmeRel.www.bean.mine.LoginBean;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.utils.SPUtils;
import com.telmeRel.www.utils.Util;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/** The hotel screens' tests run against the API server stand-in; this starts it and waits for answers. */
public final class HotelScreens {

    private static ApiServer server;

    private HotelScreens() {
    }

    /** Points the app at the stand-in and starts signed out in 北京. */
    public static void start() {
        // Started once per JVM and kept; later calls only point the app at it again.
        if (server == null) {
            server = ApiServer.start();
        }
        // Set on every start so each test's API client reaches this server.
        System.setProperty("api.base.url", server.baseUrl());
        // SPUtils must be initialised before anything is stored.
        SPUtils.init(RuntimeEnvironment.getApplication());
        SPUtils.setCityName("北京");
    }

    /** Signs the seeded member in, keeping what the sign-in screen keeps. */
    public static void signIn() {
        Map<String, Object> form = new HashMap<>();
        form.put("mobile", "13800138000");
        form.put("passWord", "hotel2026");
        LoginBean.DataBean data = RetrofitManager.createApi().passwordLogin(Util.getSysHeader(0, ""), form).blockingFirst().getData();
        SPUtils.setIsLogin(true);
        SPUtils.setToken(data.getToken());
        SPUtils.setUserId(data.getMemberId());
        SPUtils.setPhone("13800138000");
        SPUtils.setNickName(data.getNickName());
    }

    /** Runs the main looper until the condition holds (answers come from the io thread). */
    public static void await(BooleanSupplier condition) {
        // At most 500 rounds of 10 ms, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            // Idling first lets answers already posted run before the check, so a met condition
            // returns after one idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // The latest toast usually says why a screen gave up.
        throw new AssertionError("no answer from the screen; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Taps the view and lets the main looper run what the tap posts. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The day so many days from today, as yyyy-MM-dd. */
    public static String day(int fromToday) {
        return java.time.LocalDate.now().plusDays(fromToday).toString();
    }

    /** The laid-out row of the list's adapter position. */
    public static View row(RecyclerView list, int adapterPosition) {
        // Only laid-out rows have view holders; a row outside 1080 by 20000 would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(adapterPosition).itemView;
    }

    /** Pulls the layout down: what it calls once released (its release animation needs a drawn window). */
    public static void pull(SwipeRefreshLayout refresh) {
        refresh.setRefreshing(true);
        // Calls the private listener directly; a rename of this field in the library breaks it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
    }

    /** Taps the list row of the adapter position. */
    public static void tapRow(RecyclerView list, int adapterPosition) {
        click(row(list, adapterPosition));
    }
}
