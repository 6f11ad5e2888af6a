/*
 * Shows each room rate plan of a hotel with its image, starting price, a line of area, window and
 * bed type, and a nested RecyclerView of its price plans driven by a new HotelPriceAdapter. A tap
 * on the room row opens a CheckInNameDialog for that rate plan. Book taps from the nested list
 * arrive as a plan index and are forwarded with this room's position to OnBookOnlineListener.
 */
package com.telmeRel.www.ui.homehotel.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.homehotel.bean.HotelDetailsBean;
import com.telmeRel.www.ui.hotel.dialog.CheckInNameDialog;
import com.telmeRel.www.utils.GlideUtils;

import java.util.List;

/**
 * @use 酒店房间
 */
public class HotelRoomAdapter extends BaseQuickAdapter<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean, BaseViewHolder> {
    private CheckInNameDialog checkInNameDialog;
    private OnBookOnlineListener onBookOnlineListener;

    public HotelRoomAdapter(@Nullable List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean> data) {
        super(R.layout.item_hotel_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean item) {
        TextView priceTv = helper.getView(R.id.price_tv);
        ImageView roomIv = helper.getView(R.id.room_iv);
        GlideUtils.loadRadiusImg(mContext, item.getImage(), roomIv, 0, 6);
        // The 起 suffix marks a starting price, e.g. a price of 299 shows as ¥299起.
        priceTv.setText("¥" + item.getPrice() + "起");
        TextView descTv = helper.getView(R.id.desc_tv);
        descTv.setText(item.getArea() + "     " + item.getWindow() + "    " + item.getBedType());
        LinearLayout roomLl = helper.getView(R.id.room_ll);
        roomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInNameDialog = new CheckInNameDialog((Activity) mContext, item,1001);
                checkInNameDialog.show();
            }
        });
        List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean> plans = item.getPlans();
        RecyclerView priceLayout = helper.getView(R.id.price_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Auto-measure lets the nested list size itself to its plan rows inside the outer item.
        layoutManager.setAutoMeasureEnabled(true);
        priceLayout.setLayoutManager(layoutManager);
        // A fresh inner adapter is built on every bind, so a recycled row never keeps the previous
        // room's plans or listener.
        HotelPriceAdapter hotelPriceAdapter = new HotelPriceAdapter(plans,item.getBedType(),item.getCapcity(),item);
        priceLayout.setAdapter(hotelPriceAdapter);
        hotelPriceAdapter.setOnBookOnlineClickListener(new HotelPriceAdapter.OnBookOnlineClickListener() {
            @Override
            public void bookOnlineClick(int position) {
                if (onBookOnlineListener != null) {
                    // The outer position is read at click time; e.g. the third plan of the second
                    // room reports (1, 2).
                    onBookOnlineListener.bookOnline(helper.getAdapterPosition(),position);
                }
            }
        });
    }

    public void setOnBookOnlineListener(OnBookOnlineListener onBookOnlineListener) {
        this.onBookOnlineListener = onBookOnlineListener;
    }

    public interface OnBookOnlineListener {
        void bookOnline(int position,int priceIndex);
    }
}
