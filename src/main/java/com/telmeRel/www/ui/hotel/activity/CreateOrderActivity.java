/*
 * Creates a hotel order from a CreateOrderRequestBean passed in the launching Intent, shows it,
 * and starts payment. initView registers with EventBus, builds a parameter map from the bean,
 * sends it through the presenter's createOrder and sets the initial labels. The showOrderDetails
 * callback fills the detail labels and records orderNo. Tapping pay_now_tv adds the payment keys
 * to the same map and calls getPayData; getOrderData then passes the result to the payment utility
 * for its trade type. A Message whose text equals TAG switches the labels to the paid state, and
 * onDestroy unregisters from EventBus.
 */
package com.telmeRel.www.ui.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.bean.GoToPayByH5Bean;
import com.telmeRel.www.event.Message;
import com.telmeRel.www.net.HttpRequest;
import com.telmeRel.www.ui.hotel.bean.CreateOrderRequestBean;
import com.telmeRel.www.ui.hotel.bean.OrderDetails;
import com.telmeRel.www.ui.hotel.contract.CreateOrderContract;
import com.telmeRel.www.ui.hotel.presenter.CreateOrderPresenter;
import com.telmeRel.www.utils.AliPayUtils;
import com.telmeRel.www.utils.LogUtils;
import com.telmeRel.www.utils.ToastUtils;
import com.telmeRel.www.utils.Util;
import com.telmeRel.www.utils.WxUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateOrderActivity extends BaseMVPActivity<CreateOrderPresenter> implements CreateOrderContract.View {
    /**
     * Besides naming the class, TAG is the event key that onEventMainThread matches incoming
     * Message text against.
     */
    private static final String TAG = "CreateOrderActivity";
    @BindView(R.id.back_layout)
    RelativeLayout backLayout;
    @BindView(R.id.count_down_tv)
    TextView countDownTv;
    @BindView(R.id.total_price_tv)
    TextView totalPriceTv;
    @BindView(R.id.free_details_tv)
    TextView freeDetailsTv;
    @BindView(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @BindView(R.id.ll_zhifubao_pay)
    LinearLayout llZhifubaoPay;
    @BindView(R.id.rb_wechat)
    RadioButton rbWeChat;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.pay_now_tv)
    TextView payNowTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.room_type_tv)
    TextView roomTypeTv;
    @BindView(R.id.check_in_out_tv)
    TextView checkInOutTv;
    @BindView(R.id.hotel_name_tv)
    TextView hotelNameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Intent extra key; the launcher must put a Serializable CreateOrderRequestBean under it
     * before this screen starts.
     */
    public static final String CREATE_ORDER = "createOrder";
    private Context mContext;
    /**
     * Holds the create-order parameters, and goPay later adds the payment keys to this same map.
     */
    private HashMap<String, Object> map;
    /**
     * Starts as "ALI_APP"; goPay overwrites it from the radio buttons, and keeps the last value if
     * neither is checked.
     */
    private String payType = "ALI_APP";
    private CreateOrderRequestBean requestBean;
    /**
     * Stays null until showOrderDetails receives a response; goPay returns without a request while
     * it is empty.
     */
    private String orderNo;
    private String orderStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initInjector() {
        mPresenter = new CreateOrderPresenter();
    }

    @Override
    protected void initView() {
        // The order of these calls matters: initMap must run first, because createOrder reads map
        // and initListener reads requestBean.
        mContext = this;
        EventBus.getDefault().register(this);
        initMap();
        mPresenter.createOrder(HttpRequest.getBody(map));
        initListener();
    }

    private void initListener() {

        // Despite its name, initListener only sets the initial status, countdown and price texts;
        // the countdown is a fixed string, not a timer.
        tvStatus.setText("预订成功，请尽快完成支付");
        countDownTv.setText("您的订单将于29分34秒后自动取消，请尽快完成 支付锁定房间库存");
        // The price is shown with a currency-sign prefix; for example, a buyPrice of 299 displays
        // as "￥299".
        totalPriceTv.setText("￥" + requestBean.getBuyPrice());

        // Turns off the pull-to-refresh indicator so the screen does not show as loading.
        refreshLayout.setRefreshing(false);

    }

    private void initMap() {

        Intent intent = getIntent();

        // getSerializableExtra returns null when the extra is missing, and then the first
        // requestBean getter below throws NullPointerException.
        requestBean = (CreateOrderRequestBean) intent.getSerializableExtra(CREATE_ORDER);
        orderStatus = intent.getStringExtra("orderStatus");

        // The bean is serialized to JSON here only so it can be logged.
        String json = new Gson().toJson(requestBean);
        LogUtils.Log("dddd", "" + json);
        map = new HashMap<>();
        // The member id is sent twice, under both "mid" and "memberId".
        map.put("mid", requestBean.getMemberId());
        map.put("memberId", requestBean.getMemberId());
        map.put("supplierType", requestBean.getSupplierType());
        map.put("hotelId", requestBean.getHotelId());
        map.put("hotelName", requestBean.getHotelName());
        map.put("roomId", requestBean.getRoomId());
        // TextUtils.isEmpty is true for both null and "", so a missing room name is always sent as
        // an empty string, never as null.
        if (TextUtils.isEmpty(requestBean.getRoomName())) {
            map.put("roomName", "");
        } else {
            map.put("roomName", requestBean.getRoomName());
        }
        map.put("rmId", requestBean.getRmId());
        map.put("rpId", requestBean.getRpId());
        map.put("rpName", requestBean.getRpName());
        map.put("buyNum", requestBean.getBuyNum());
        map.put("buyPrice", requestBean.getBuyPrice());
        map.put("eta", requestBean.getEta());
        map.put("etd", requestBean.getEtd());
        map.put("latestArrivalTime", requestBean.getLatestArrivalTime());
        map.put("customers", requestBean.getCustomers());
        map.put("mobile", requestBean.getMobile());

    }

    @Override
    public void codeError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails) {
        // A null response is ignored, but a non-null one must have a non-null getList(), since
        // every line below calls it.
        if (orderDetails != null) {
            timeTv.setText(orderDetails.getList().getCreateTime());
            tvNickname.setText(orderDetails.getList().getContact());
            phoneTv.setText(orderDetails.getList().getTelPhone());
            checkInOutTv.setText(orderDetails.getList().getTimeExpire());
            // The hotel and room names come from the request bean, not from the response.
            hotelNameTv.setText(requestBean.getHotelName());
            roomTypeTv.setText(requestBean.getRoomName());

            // Recording orderNo is what allows goPay to send a payment request.
            orderNo = orderDetails.getList().getOrderNo();


        }
    }

    @Override
    public void getOrderData(GoToPayByH5Bean bean) {
        // Only the exact value "ALI_APP" takes the first branch; any other trade type, such as
        // "WX_APP", goes to the second.
        if (bean.getData().getTradeType().equals("ALI_APP")) {
            // The install check comes before the SDK call; if the app is missing, the user only
            // sees a toast and no payment starts.
            if (Util.isAliPayInstalled(mContext)) {
                AliPayUtils.zfbPay(this, bean.getData().getGetwayBody().getSdkParams());
            } else
                ToastUtils.show(mContext, "请安装支付宝后支付");
        } else {
            if (Util.isWeixinAvilible(mContext)) {
                WxUtils.wxpay(bean.getData().getGetwayBody());
            } else {
                ToastUtils.show(mContext, "请安装微信后支付");
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, whichever thread posted it, so the
     * TextView updates are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        //在主线程执行
        if (msg.getMessage().equals(TAG)) {

            tvStatus.setText("支付成功");
            countDownTv.setText("请按时间入住酒店");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The radio buttons are read in order, so if both were checked, "ALI_APP" would win; the
     * payment keys are added to map, so the request also carries every create-order field.
     */
    private void goPay() {
        if (rbWeChat.isChecked()) payType = "WX_APP";
        if (rbZhifubao.isChecked()) payType = "ALI_APP";
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        map.put("orderNo", orderNo);
        map.put("payChannel", "ORIGINAL");
        map.put("tradeType", payType);
        mPresenter.getPayData(map);
    }

    @OnClick({R.id.back_layout, R.id.rb_zhifubao, R.id.rb_wechat, R.id.pay_now_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.rb_zhifubao:
                // Both buttons are set explicitly so exactly one stays checked, which keeps
                // goPay's choice of trade type unambiguous.
                rbWeChat.setChecked(false);
                rbZhifubao.setChecked(true);
                break;
            case R.id.rb_wechat:
                rbWeChat.setChecked(true);
                rbZhifubao.setChecked(false);
                break;
            case R.id.pay_now_tv:
                goPay();
                break;
        }
    }
}
