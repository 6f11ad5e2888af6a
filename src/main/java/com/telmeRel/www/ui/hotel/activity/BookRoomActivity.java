/*
 * Room-booking screen. It reads a BookRequestBean from the intent, asks the presenter for booking
 * data, and prices the stay from the first rate plan's first daily rate. The user can change the
 * room count, which adds or removes one guest-name field per room and updates the total. The user
 * can also pick a latest arrival time. Book-now checks login, the phone and every name, then
 * passes a CreateOrderRequestBean to CreateOrderActivity. roomNumbers, nameEts, price and
 * totalPrice are shared between the click handler and the pricing code.
 */
package com.telmeRel.www.ui.hotel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavik.buzs.BuzMineActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.ui.hotel.bean.BookRequestBean;
import com.telmeRel.www.ui.hotel.bean.BookRoomBean;
import com.telmeRel.www.ui.hotel.bean.CouponBean;
import com.telmeRel.www.ui.hotel.bean.CreateOrderRequestBean;
import com.telmeRel.www.ui.hotel.contract.BookRoomContract;
import com.telmeRel.www.ui.hotel.dialog.CheckInNameDialog;
import com.telmeRel.www.ui.hotel.presenter.BookRoomPresenter;
import com.telmeRel.www.utils.SPUtils;
import com.telmeRel.www.utils.ToastUtils;

import fule.com.mydatapicker.DataRoomPickerDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 预定
 */
public class BookRoomActivity extends BaseMVPActivity<BookRoomPresenter> implements BookRoomContract.View {

    private static final String TAG = "BookRoomActivity";

    @BindView(R.id.hotel_name_tv)
    TextView hotelNameTv;
    @BindView(R.id.home_type_tv)
    TextView homeTypeTv;
    @BindView(R.id.arrival_date_tv)
    TextView arrivalDateTv;

    @BindView(R.id.leave_nun_tv)
    TextView leaveNumTv;
    @BindView(R.id.departure_date_tv)
    TextView departureDateTv;

    @BindView(R.id.day_num_tv)
    TextView dayNumTv;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.room_time_tv)
    TextView roomTimeTv;
    @BindView(R.id.room_time_lin)
    LinearLayout roomTimeLin;
    @BindView(R.id.invoice_title_tv)
    TextView invoiceTitleTv;
    @BindView(R.id.coupons_tips_tv)
    TextView couponsTipsTv;
    @BindView(R.id.coupon_more_lin)
    LinearLayout couponMoreLin;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.check_in_name_tv)
    EditText checkInNameTv;
    @BindView(R.id.phone_tv)
    EditText phoneTv;

    @BindView(R.id.coupons_money_tv)
    TextView couponsMoneyTv;

    @BindView(R.id.checked_in_pop)
    LinearLayout checkedInPop;

    @BindView(R.id.book_now_tv)
    TextView bookNowTv;

    @BindView(R.id.house_ogg_lin)
    LinearLayout houseOggLin;

    public static String ROOM_NUM = "room_num";

    private String hotelName;
    private String roomName;

    private String hotelId, source, roomTypeId, ratePlanId, arrivalDate, departureDate, sourceType, roomId, userId, roomNum;

    private BookRoomBean.DataBean mData;

    /**
     * The booking query built from the intent. It is sent on first load and again on every
     * pull-to-refresh.
     */
    private Map<String, String> map;

    private BookRoomBean.DataBean.RatePlanBean ratePlanBean;

    private BookRoomBean.DataBean.RatePlanBean.PlansBean planBean;

    /**
     * roomNumbers starts at 1 and is replaced by the intent's roomNum. Afterwards nameEts.size()
     * equals roomNumbers, and nameLayout holds one fewer row, because room 1 uses checkInNameTv.
     */
    private int totalDay, roomNumbers = 1;
    /**
     * price is the first daily rate; totalPrice is nights × price × rooms. price stays 0 until
     * booking data arrives, and the book-now guard relies on that.
     */
    private double price, totalPrice;

    private Intent intent;

    private CheckInNameDialog checkInNameDialog;

    /**
     * Intent extra key under which callers must put the serializable BookRequestBean.
     */
    public static final String BOOK_REQUEST = "bookQuest";

    /**
     * Defaults to the first picker entry without its trailing character, so an order still carries
     * a time if the picker is never opened.
     */
    private String lastTime = "12:00";

    private List<String> list = new ArrayList<>();

    @Override
    protected void initInjector() {
        mPresenter = new BookRoomPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_room;
    }

    @Override
    protected void initView() {
        // initIntentData must run first, because the map sent by bookRoom and the roomNumbers used
        // by initNameView both come from it.
        initIntentData();

        mPresenter.bookRoom(map);
        orderNumberTv.setText(roomNum);

        initLastTimeDataList();
        initNameView();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh sends the unchanged map; the response clears the spinner in showBookRoom
                // or codeError.
                mPresenter.bookRoom(map);
            }
        });


    }

    private View nameItemView;
    private EditText nameEt;
    /**
     * One EditText per room, in room order; index 0 is always checkInNameTv.
     */
    private List<EditText> nameEts = new ArrayList<>();

    /**
     * Clears the extra rows, then inflates roomNumbers − 1 of them, numbering hints from 2. For
     * roomNum "3" the rows are hinted room 2 and room 3, and nameEts ends with 3 fields.
     */
    private void initNameView() {
        nameEts.add(checkInNameTv);
        nameLayout.removeAllViews();
        if (roomNumbers > 1) {
            for (int i = 1; i < roomNumbers; i++) {
                nameItemView = View.inflate(this, R.layout.view_input_name, null);
                nameEt = nameItemView.findViewById(R.id.name_et);
                nameEt.setHint("房间" + (i + 1) + "，每间需填1位成人姓名");
                nameEts.add(nameEt);
                //添加布局到linearlayout中
                nameLayout.addView(nameItemView);
            }
        }
    }

    /**
     * Every entry ends in one extra character after the time, which onDataSelected strips off.
     */
    private void initLastTimeDataList() {
        list.add("12:00前");
        list.add("14:00前");
        list.add("15:00前");
        list.add("16:00前");
        list.add("17:00前");
        list.add("18:00前");
        list.add("19:00前");
        list.add("20:00前");
        list.add("21:00前");
        list.add("22:00前");
        list.add("23:00前");
    }

    private void initIntentData() {
        // The intent must carry a BookRequestBean under BOOK_REQUEST; without one the getters
        // below throw.
        BookRequestBean bookRequestBean = (BookRequestBean) getIntent().getSerializableExtra(BOOK_REQUEST);
        hotelId = bookRequestBean.getHotelId();
        roomTypeId = bookRequestBean.getRoomTypeId();
        ratePlanId = bookRequestBean.getRatePlanId();
        arrivalDate = bookRequestBean.getArrivalDate();
        departureDate = bookRequestBean.getDepartureDate();
        departureDate = bookRequestBean.getDepartureDate();
        sourceType = bookRequestBean.getSourceType();
        roomId = bookRequestBean.getRoomId();
        source = bookRequestBean.getSource();
        roomNum = bookRequestBean.getRoomNum();
        hotelName = bookRequestBean.getHotelName();
        map = new ArrayMap<>();
        map.put("hotelId", hotelId);
        map.put("roomTypeId", roomTypeId);
        map.put("ratePlanId", ratePlanId);
        map.put("arrivalDate", arrivalDate);
        map.put("departureDate", departureDate);
        map.put("sourceType", sourceType);
        map.put("roomId", roomId);
        map.put("source", source);
        totalDay = bookRequestBean.getTotalDay();

        arrivalDateTv.setText(arrivalDate);
        departureDateTv.setText(departureDate);
        dayNumTv.setText(bookRequestBean.getTotalDay() + "晚");
        // roomNum must be a decimal integer string, or parseInt throws NumberFormatException.
        roomNumbers = Integer.parseInt(roomNum);
        phoneTv.setText(UserInfoBean.getInstance().getPhone());
        checkInNameTv.setText(UserInfoBean.getInstance().getNickName());
    }

    @Override
    public void codeError(String msg) {
        // Stops the pull-to-refresh spinner before showing the error, so a failed refresh does not
        // spin forever.
        refreshLayout.setRefreshing(false);
        ToastUtils.show(this, msg);
    }

    @Override
    public void showBookRoom(BookRoomBean bookRoomBean) {
        refreshLayout.setRefreshing(false);
        // A null bean or null data leaves the previous mData and price untouched.
        if (bookRoomBean != null && bookRoomBean.getData() != null) {
            mData = bookRoomBean.getData();
            initNetView(mData);

        }
    }

    /**
     * Takes only the first rate plan, its first plan and that plan's first daily rate. If any of
     * these is missing or empty, the method stops early: price keeps its old value and no coupons
     * are requested.
     */
    private void initNetView(BookRoomBean.DataBean data) {
        arrivalDateTv.setText(arrivalDate);
        departureDateTv.setText(departureDate);
        if (data.getRatePlan() != null) {
            if (data.getRatePlan().size() > 0) {
                ratePlanBean = data.getRatePlan().get(0);
                hotelNameTv.setText(ratePlanBean.getHotelName());
                homeTypeTv.setText(ratePlanBean.getRoomName());
                if (ratePlanBean.getPlans() != null) {
                    if (ratePlanBean.getPlans().size() > 0) {
                        planBean = ratePlanBean.getPlans().get(0);
                        if (planBean.getDailyRates() != null) {
                            if (planBean.getDailyRates().size() > 0) {
                                // The rate price is a string, and a non-numeric value makes
                                // parseDouble throw.
                                price = Double.parseDouble(planBean.getDailyRates().get(0).getPrice());
                                initTotalPrice();
                                // Coupon lookup sends the fixed amount "10000", not the computed
                                // totalPrice.
                                getCouponList("10000");
                            }
                        }
                    }
                }
            }
        }
    }

    private void initTotalPrice() {
        // For example, 2 nights × 300.0 × 2 rooms gives 1200.0, shown as "¥1200.0" because a
        // double is joined to the string.
        totalPrice = (totalDay) * price * roomNumbers;
        priceTv.setText("¥" + totalPrice);
    }

    @Override
    public void showCouponList(CouponBean couponBean) {

    }

    private void getCouponList(String money) {
        // The member id comes from SPUtils here, while the phone and nickname come from
        // UserInfoBean.
        userId = SPUtils.getUserId();
        Map<String, Object> map = new ArrayMap<>();
        map.put("memberId", userId);
        map.put("amount", money);
        mPresenter.getCouponList(map);
    }

    @OnClick({R.id.back_img, R.id.arrival_date_tv, R.id.book_now_tv, R.id.order_minus_number_img, R.id.order_plus_number_img, R.id.room_time_lin, R.id.notice_tv, R.id.house_ogg_lin, R.id.rules_rightbtnlin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.book_now_tv:
                // Login is checked before any field. A guest is sent to BuzMineActivity with a
                // JSON params extra, and no order is built.
                if (!UserInfoBean.getInstance().isLogin()) {
                    ToastUtils.show(BookRoomActivity.this, "请选登录");
                    Intent i = new Intent(BookRoomActivity.this, BuzMineActivity.class);
                    i.putExtra("params", "{\"id\": \"codeLogin\",\"passProps\": {}}");
                    startActivity(i);
                    return;
                }
                if (TextUtils.isEmpty(phoneTv.getText().toString().trim())) {
                    ToastUtils.show(BookRoomActivity.this, "请填写手机号码");
                    return;
                }
                // Every room needs a name. The first blank field is reported by its 1-based room
                // number.
                for (int i = 0; i < nameEts.size(); i++) {
                    if (TextUtils.isEmpty(nameEts.get(i).getText().toString().trim())) {
                        ToastUtils.show(BookRoomActivity.this, "房间" + (i + 1) + "，每间需填1位成人姓名");
                        return;
                    }
                }
                // Booking does nothing, without a message, until the first rate plan, its first
                // plan and a non-zero price have loaded.
                if (mData == null) {
                    return;
                }
                if (ratePlanBean == null) {
                    return;
                }
                if (planBean == null || price == 0) {
                    return;
                }
                intent = new Intent(BookRoomActivity.this, CreateOrderActivity.class);
                List<CreateOrderRequestBean.User> users = new ArrayList<>();
                // One customer is built per name field, in room order, so the customer count
                // matches the room count.
                for (EditText et : nameEts) {
                    CreateOrderRequestBean.User user = new CreateOrderRequestBean.User();
                    user.name = et.getText().toString().trim();
                    users.add(user);
                }
                CreateOrderRequestBean requestBean = new CreateOrderRequestBean();
                requestBean.setMemberId(SPUtils.getUserId());
                requestBean.setSupplierType(String.valueOf(planBean.getSourceType()));
                requestBean.setHotelId(hotelId);
                requestBean.setHotelName(hotelName);
                requestBean.setRoomId(roomId);
                requestBean.setRoomId(ratePlanBean.getRoomId());
                requestBean.setRoomName(ratePlanBean.getRoomName());
                requestBean.setRmId(planBean.getRoomTypeId());
                requestBean.setRpId(String.valueOf(planBean.getRatePlanId()));
                requestBean.setRpName(planBean.getRatePlanName());
                // The room count and total are sent as strings, built from roomNum and totalPrice
                // as they stand at this moment.
                requestBean.setBuyNum(roomNum);
                requestBean.setBuyPrice(String.valueOf(totalPrice));
                requestBean.setEta(arrivalDate);
                requestBean.setEtd(departureDate);
                requestBean.setCustomers(users);
                requestBean.setLatestArrivalTime(lastTime);
                requestBean.setMobile(phoneTv.getText().toString());
                intent.putExtra(CreateOrderActivity.CREATE_ORDER, requestBean);
                startActivity(intent);
                break;
            case R.id.order_minus_number_img:

                // The count never goes below 1. At 1, the two size checks below also leave
                // checkInNameTv and the layout alone.
                if (roomNumbers > 1) {
                    roomNumbers--;
                }
                roomNum = String.valueOf(roomNumbers);
                orderNumberTv.setText(roomNum);

                initTotalPrice();
                if (nameEts.size() > 1) {
                    // The last EditText and the last inflated row are removed together, which
                    // keeps nameEts and nameLayout in step.
                    nameEts.remove(nameEts.size() - 1);
                }
                if (nameLayout.getChildCount() > 0) {
                    nameLayout.removeViewAt(nameLayout.getChildCount() - 1);
                }
                break;
            case R.id.order_plus_number_img:

                // The count is capped at 999. At the cap, break skips every update, so the
                // display, names and price stay as they are.
                if (roomNumbers < 999) {
                    roomNumbers++;
                } else {
                    break;
                }
                roomNum = String.valueOf(roomNumbers);

                orderNumberTv.setText(roomNum);

                nameItemView = View.inflate(this, R.layout.view_input_name, null);
                nameEt = nameItemView.findViewById(R.id.name_et);
                // The new row is hinted with the new count; going from 2 rooms to 3 hints it as
                // room 3.
                nameEt.setHint("房间" + roomNumbers + "，每间需填1位成人姓名");
                nameEts.add(nameEt);
                //添加布局到linearlayout中
                nameLayout.addView(nameItemView);
                initTotalPrice();
                break;
            case R.id.room_time_lin:
                showChooseDialog(list);
                break;
        }
    }

    private Dialog arrivalTimeDialog;

    private void showChooseDialog(List<String> list) {
        arrivalTimeDialog = new DataRoomPickerDialog.Builder(BookRoomActivity.this)
                //设置数据集合
                .setData(list)
                //设置默认选中项目
                .setSelection(0)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataRoomPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String s, int position) {
                        arrivalTimeDialog.dismiss();
                        // Drops the entry's last character to keep only the time, e.g. "14:00前"
                        // becomes "14:00".
                        lastTime = s.substring(0, s.length() - 1);
                        roomTimeTv.setText(lastTime);
                    }

                    @Override
                    public void onCancel() {
                        arrivalTimeDialog.dismiss();
                    }
                }).create();
        arrivalTimeDialog.show();
    }
}
