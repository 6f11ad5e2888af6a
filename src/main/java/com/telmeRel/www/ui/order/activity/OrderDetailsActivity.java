/*
 * Order detail screen. It reads the order number from the Intent extra "orderNo", asks the
 * presenter for the details, and fills the status, hotel name and a multi-line summary when
 * getOrderDetailData returns. Errors show as a toast.
 */
package com.telmeRel.www.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.bean.HomepageItemBean;
import com.telmeRel.www.ui.order.bean.OrderDetailsBean;
import com.telmeRel.www.ui.order.contract.OrderDetailsContract;
import com.telmeRel.www.ui.order.presenter.OrderDetailsPresenter;
import com.telmeRel.www.utils.ToastUtils;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends BaseMVPActivity<OrderDetailsPresenter> implements OrderDetailsContract.View {

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_order_info)
    TextView tvOrderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_order_details;
    }

    @Override
    protected void initInjector() {
        mPresenter = new OrderDetailsPresenter();
    }

    @Override
    protected void initView() {
        // If the extra is missing, getStringExtra returns null, and that null is passed to the
        // presenter.
        mPresenter.getOrderDetailData(getIntent().getStringExtra("orderNo"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void getOrderDetailData(OrderDetailsBean bean) {
        OrderDetailsBean.DataBean data = bean.getData();
        tvOrderStatus.setText(data.getOrderStatusTitle());
        tvHotelName.setText(data.getHotelName());
        // Builds one text with a line per field. Null values print as "null". Prices and counts
        // appear exactly as received; for example, buyNum "2" and buyPrice "300" give 房间数：2 and
        // 金额：¥300.
        tvOrderInfo.setText("房型：" + data.getRoomName()
                + "\n入住：" + data.getEta() + " 至 " + data.getEtd()
                + "\n房间数：" + data.getBuyNum()
                + "\n金额：¥" + data.getBuyPrice()
                + "\n联系人：" + data.getContact() + " " + data.getTelPhone()
                + "\n订单号：" + data.getOrderNo()
                + "\n下单时间：" + data.getCreateTime());
    }

    /**
     * Required by the contract; this screen takes no action on it.
     */
    @Override
    public void getCreateData(HomepageItemBean data) {
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.show(this, msg);
    }
}
