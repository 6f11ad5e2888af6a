/*
 * Renders order-list entries the same way as PaidAdapter and also reports taps back to its owner.
 * Tapping a row's detail area or its pay area calls the matching listener with the row's current
 * adapter position. The owner registers listeners through the two setters and maps the position
 * back to its own copy of the list. Taps made before a listener is set are ignored.
 */
package com.telmeRel.www.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.order.bean.OrderListBean;

import java.util.List;

public class QuanbuAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Null until setOnOrderClickListener is called; read at tap time, not at bind time.
     */
    private OnOrderClickListener onOrderClickListener;

    private OnBuyClickClickListener onBuyClickClickListener;

    public QuanbuAdapter(List<OrderListBean.DataBean.ListBean> data) {
        super(R.layout.item_comple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ListBean item) {
        Glide.with(mContext).load(System.getProperty("image.base.url", "http://images.example/") + "image/fixedgood.jpeg")
                .into((ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_status,item.getOrderStatusTitle());
        helper.setText(R.id.tv_title,item.getSubInfoList().get(0).getSkuName());
        helper.setText(R.id.tv_price,item.getSubInfoList().get(0).getGoodsPrice()+"");
        if (item.getOrderStatus() == 5) {
            helper.setText(R.id.tv_button_text,"立即支付");
        }else{
            helper.setText(R.id.tv_button_text,"再次购买");
        }
        // Listeners are attached on every bind, so a recycled holder replaces the listener left
        // from its previous item.
        helper.getView(R.id.ll_order_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOrderClickListener != null) {
                    // The position is read when the tap happens, so it reflects rows inserted or
                    // removed after this row was bound.
                    onOrderClickListener.onOrderClick(helper.getAdapterPosition());
                }
            }
        });
        helper.getView(R.id.ll_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBuyClickClickListener != null) {
                    onBuyClickClickListener.onBuyClick(helper.getAdapterPosition());
                }
            }
        });
    }

    //订单详情点击事件
    public interface OnOrderClickListener {
        void onOrderClick(int pos);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and passing null turns
     * detail-tap reporting off.
     */
    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }

    //购买按钮点击事件
    public interface OnBuyClickClickListener {
        void onBuyClick(int pos);
    }

    /**
     * Like the detail setter, this keeps a single listener and null disables pay-tap reporting.
     */
    public void setOnBuyClickClickListener(OnBuyClickClickListener onBuyClickClickListener) {
        this.onBuyClickClickListener = onBuyClickClickListener;
    }
}
