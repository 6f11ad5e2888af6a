/*
 * Lets tests see what the presenters hand back to a screen. Every view method passes a name and
 * argument to the private got helper, which writes them into the public map. ServerTestCase.await
 * polls that map and removes entries from it. Requests are tied to the activity given to the
 * constructor and end when that activity reaches its destroy event.
 */
package com.telmeRel.www;

import com.telmeRel.www.base.BasicActivity;
import com.telmeRel.www.bean.mine.LoginBean;
import com.telmeRel.www.bean.mine.SendCodeBean;
import com.telmeRel.www.contract.HotelApplyContract;
import com.telmeRel.www.contract.HotelApplySubmitContract;
import com.telmeRel.www.ui.homehotel.bean.CollectBean;
import com.telmeRel.www.ui.homehotel.bean.CollectHotelStatusBean;
import com.telmeRel.www.ui.homehotel.bean.HotelDetailsBean;
import com.telmeRel.www.ui.homehotel.bean.HotelOddsBean;
import com.telmeRel.www.ui.homehotel.contract.HotelDetailsContract;
import com.telmeRel.www.ui.hotel.bean.HotListBean;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.ui.hotel.bean.RegionBean;
import com.telmeRel.www.ui.hotel.contract.SelectContract;
import com.telmeRel.www.ui.mine.bean.HotelApplyHotelItemBean;
import com.telmeRel.www.ui.mine.bean.InfoBean;
import com.telmeRel.www.ui.mine.contract.LoginContract;
import com.telmeRel.www.ui.mine.contract.UserInfoContract;
import com.telmeRel.www.ui.order.bean.OrderListBean;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen's side of the contracts: records each callback by name with its argument, and binds
 * the requests to the lifecycle of a live BasicActivity as BaseMVPActivity does.
 */
public class RecordingView implements LoginContract.View, UserInfoContract.View,
        com.telmeRel.www.ui.homehotel.contract.HotelListContract.View, HotelDetailsContract.View,
        SelectContract.View, com.telmeRel.www.ui.order.contract.OrderListContract.View,
        HotelApplySubmitContract.View, HotelApplyContract.View {

    /**
     * Keyed by callback name, so a second call of the same callback replaces the first argument.
     * Only the latest argument of each callback survives until await removes it.
     */
    public final Map<String, Object> got = new HashMap<>();
    /**
     * The screen whose lifecycle ends the presenters' requests. It is set once, and it is a live
     * activity from Robolectric.
     */
    private final BasicActivity activity;

    /**
     * Package-private, so the tests in this package build it from the activity that
     * ServerTestCase.openScreen sets up.
     */
    RecordingView(BasicActivity activity) {
        this.activity = activity;
    }

    /**
     * A null argument is stored as the string "null", so a value read back by await is never null
     * even when the callback passed none.
     */
    private void got(String callback, Object argument) {
        got.put(callback, argument == null ? "null" : argument);
    }

    /**
     * Streams composed with this transformer stop once the activity is destroyed.
     * BasicActivityTest relies on this to show that a closed screen gets no showHotList.
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return activity.bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * Callbacks that carry no argument record true, so await can still find them by name.
     */
    @Override public void showLoading() { got("showLoading", true); }
    @Override public void hideLoading() { got("hideLoading", true); }
    @Override public void showSuccess(String msg) { got("showSuccess", msg); }
    @Override public void showFail(String msg) { got("showFail", msg); }
    @Override public void codeError(String msg) { got("codeError", msg); }
    @Override public void onError(String desc) { got("onError", desc); }
    @Override public void sendCode(SendCodeBean bean) { got("sendCode", bean); }
    @Override public void codeLoginSuccess(LoginBean bean) { got("codeLoginSuccess", bean); }
    @Override public void getSex(InfoBean bean) { got("getSex", bean); }
    @Override public void getUserInfo(LoginBean bean) { got("getUserInfo", bean); }
    /**
     * The isRefresh flag is not kept; only the bean is recorded. The same holds for showOddsList.
     */
    @Override public void showHotelList(boolean isRefresh, HotelBean bean) { got("showHotelList", bean); }
    @Override public void showOddsList(boolean isRefresh, HotelOddsBean bean) { got("showOddsList", bean); }
    @Override public void onLoadMoreEnd() { got("onLoadMoreEnd", true); }
    @Override public void onLoadMoreComplete() { got("onLoadMoreComplete", true); }
    @Override public void showHotelDetails(HotelDetailsBean bean) { got("showHotelDetails", bean); }
    @Override public void collect(CollectBean bean) { got("collect", bean); }
    @Override public void collectHotel(CollectHotelStatusBean bean) { got("collectHotel", bean); }
    @Override public void showCollectState(CollectBean bean) { got("showCollectState", bean); }
    @Override public void showHotList(HotListBean bean) { got("showHotList", bean); }
    @Override public void showRegionResult(RegionBean bean) { got("showRegionResult", bean); }
    @Override public void getOrderListData(OrderListBean bean) { got("getOrderListData", bean); }
    @Override public void onSuccess() { got("onSuccess", true); }
    @Override public void onSearchHotel(HotelApplyHotelItemBean bean) { got("onSearchHotel", bean); }
}
