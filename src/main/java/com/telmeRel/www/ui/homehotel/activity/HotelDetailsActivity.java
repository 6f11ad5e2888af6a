/*
 * Hotel details screen. It reads the hotel id and stay dates from the launching intent, then asks
 * the presenter for the details and for the collect status. When details arrive through the view
 * callbacks, it fills the header, the facilities grid and the room list. A room-adapter callback
 * turns a chosen room and rate plan into a booking request for the booking screen. The collect
 * button sends the hotel/member map to the presenter, and the shown state changes only when
 * showCollectState is called. The rooms and services lists belong to this class and are refilled
 * in place, so the adapters keep pointing at them.
 */
package com.telmeRel.www.ui.homehotel.activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.ui.homehotel.adapter.HotelRoomAdapter;
import com.telmeRel.www.ui.homehotel.adapter.HotelServiceAdapter;
import com.telmeRel.www.ui.homehotel.bean.CollectBean;
import com.telmeRel.www.ui.homehotel.bean.CollectHotelStatusBean;
import com.telmeRel.www.ui.homehotel.bean.HotelDetailsBean;
import com.telmeRel.www.ui.homehotel.contract.HotelDetailsContract;
import com.telmeRel.www.ui.homehotel.presenter.HomeDetailsPresenter;
import com.telmeRel.www.ui.hotel.activity.BookRoomActivity;
import com.telmeRel.www.ui.hotel.bean.BookRequestBean;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @use 酒店详情：房型与价格计划，收藏，预订
 */
public class HotelDetailsActivity extends BaseMVPActivity<HomeDetailsPresenter> implements HotelDetailsContract.View {

    @BindView(R.id.hotel_iv)
    ImageView hotelIv;
    @BindView(R.id.hotel_name_tv)
    TextView hotelNameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.check_in_out_tv)
    TextView checkInOutTv;
    @BindView(R.id.collect_tv)
    TextView collectTv;
    @BindView(R.id.service_rv)
    RecyclerView serviceRv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Taken from the serialized list item when present, otherwise from the plain "hotelId" extra;
     * every request map starts from it.
     */
    private String hotelId;
    /**
     * Set by showHotel. The room list is only filled by showHotelDetails, which calls showHotel
     * first, so this is set before any booking can happen.
     */
    private String hotelName;
    private String checkInDate;
    private String checkOutDate;
    /**
     * Number of nights; defaults to 1 when the intent has no "totalDay".
     */
    private int totalDay;
    private List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean> rooms = new ArrayList<>();
    private List<String> services = new ArrayList<>();
    private HotelRoomAdapter roomAdapter;
    private HotelServiceAdapter serviceAdapter;

    @Override
    protected void initInjector() {
        mPresenter = new HomeDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_details;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A list item from the hotel list carries a name and an image, so the header can show
        // before the details reply arrives.
        HotelBean.ListBean listBean = (HotelBean.ListBean) intent.getSerializableExtra("hotelListBean");
        if (listBean != null) {
            hotelId = listBean.getHotelId();
            showHotel(listBean.getHotelName(), listBean.getImage());
        } else {
            hotelId = intent.getStringExtra("hotelId");
        }
        checkInDate = intent.getStringExtra("checkInDate");
        checkOutDate = intent.getStringExtra("checkOutDate");
        totalDay = intent.getIntExtra("totalDay", 1);
        // With dates A and B and 2 nights, the text reads "A 至 B  共2晚"; a missing date shows as
        // "null".
        checkInOutTv.setText(checkInDate + " 至 " + checkOutDate + "  共" + totalDay + "晚");
        serviceAdapter = new HotelServiceAdapter(services);
        serviceRv.setLayoutManager(new GridLayoutManager(this, 4));
        serviceRv.setAdapter(serviceAdapter);
        roomAdapter = new HotelRoomAdapter(rooms);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(roomAdapter);
        // The callback receives the room position and the index of the rate plan within that room.
        roomAdapter.setOnBookOnlineListener(this::bookRoom);

        // The details request adds the stay dates for pricing; the collect-status call gets a
        // fresh map without them.
        Map<String, Object> map = hotelMap();
        map.put("checkIn", checkInDate);
        map.put("checkOut", checkOutDate);
        mPresenter.getHotelDetails(map);
        mPresenter.getCollectHotelStatus(hotelMap());
    }

    /**
     * Builds a new map on each call, so callers can add keys without affecting other requests;
     * memberId comes from the user singleton.
     */
    private Map<String, Object> hotelMap() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("hotelId", hotelId);
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        return map;
    }

    private void showHotel(String name, String image) {
        hotelName = name;
        hotelNameTv.setText(name);
        Glide.with(this).load(image).into(hotelIv);
    }

    /**
     * position indexes rooms and priceIndex indexes that room's plans, in the order the adapter
     * shows them; for example (1, 0) books the first plan of the second room, always for one room.
     */
    private void bookRoom(int position, int priceIndex) {
        HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean room = rooms.get(position);
        HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean plan = room.getPlans().get(priceIndex);
        BookRequestBean request = new BookRequestBean();
        request.setHotelId(hotelId);
        request.setHotelName(hotelName);
        request.setRoomId(room.getRoomId());
        request.setRoomTypeId(room.getRoomTypeId());
        request.setRatePlanId(plan.getRatePlanId());
        request.setSourceType(plan.getSourceType());
        request.setSource(plan.getSource());
        request.setArrivalDate(checkInDate);
        request.setDepartureDate(checkOutDate);
        request.setRoomNum("1");
        request.setTotalDay(totalDay);
        Intent intent = new Intent(this, BookRoomActivity.class);
        intent.putExtra(BookRoomActivity.BOOK_REQUEST, request);
        startActivity(intent);
    }

    @Override
    public void showHotelDetails(HotelDetailsBean detailsBean) {
        // Expects at least one hotel in the result and shows only the first.
        HotelDetailsBean.ResultBean.HotelsBean hotel = detailsBean.getResult().getHotels().get(0);
        showHotel(hotel.getHotelName(), hotel.getImage());
        addressTv.setText(hotel.getAddress());
        // Clears and refills the same list objects the adapters were built with, so bookRoom's
        // rooms.get matches the rows on screen.
        services.clear();
        services.addAll(hotel.getFacilities());
        serviceAdapter.setNewData(services);
        rooms.clear();
        rooms.addAll(hotel.getRatePlan());
        roomAdapter.setNewData(rooms);
    }

    @Override
    public void collect(CollectBean collectBean) {
        showCollectState(collectBean);
    }

    @Override
    public void collectHotel(CollectHotelStatusBean bean) {

    }

    @Override
    public void showCollectState(CollectBean collectBean) {
        // An isCollect of 1 means collected: the view is selected and reads "已收藏"; any other value
        // shows "收藏".
        collectTv.setSelected(collectBean.getIsCollect() == 1);
        collectTv.setText(collectBean.getIsCollect() == 1 ? "已收藏" : "收藏");
    }

    @Override
    public void codeError(String message) {
        ToastUtils.show(this, message);
    }

    @OnClick({R.id.back_img, R.id.collect_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.collect_tv:
                // Each tap sends the same hotel and member ids; the label changes only when
                // collect or showCollectState is called back.
                mPresenter.collect(hotelMap());
                break;
        }
    }
}
