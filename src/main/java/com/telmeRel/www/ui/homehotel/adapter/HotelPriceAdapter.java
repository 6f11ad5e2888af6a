/*
 * Lists the price plans of one room rate plan, each row showing the room's bed type and capacity
 * given at construction, the member price, the struck-through regular price, the change rule and
 * the source. Tapping a row opens a CheckInNameDialog for the whole rate plan with that row's
 * position. Tapping the book icon reports the row position to the listener set by the owner, which
 * HotelRoomAdapter uses to build a room-and-plan pair.
 */
package com.telmeRel.www.ui.homehotel.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.homehotel.bean.HotelDetailsBean;
import com.telmeRel.www.ui.hotel.dialog.CheckInNameDialog;

import java.util.List;

public class HotelPriceAdapter extends BaseQuickAdapter<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean, BaseViewHolder> {

    /**
     * Holds only the most recently opened dialog; each row tap replaces it.
     */
    private CheckInNameDialog checkInNameDialog;
    /**
     * Bed type and capacity belong to the room, so every plan row shows the same text.
     */
    private String bedType;
    private String capcity;
    private HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean ratePlanBean;
    private OnBookOnlineClickListener onBookOnlineClickListener;

    public HotelPriceAdapter(@Nullable List<HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean> data,String bedType,String capcity
                            ,HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean ratePlanBean) {
        super(R.layout.item_hotel_price, data);
        this.bedType = bedType;
        this.capcity = capcity;
        this.ratePlanBean =  ratePlanBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean.PlansBean item) {
        RelativeLayout itemLayout = helper.getView(R.id.RlItemHotelPrice);
        TextView bedTypeTv = helper.getView(R.id.bedType_tv);
        TextView sourceTv = helper.getView(R.id.source_tv);
        TextView canCancelTv = helper.getView(R.id.can_cancel_tv);
        TextView priceTv = helper.getView(R.id.price_tv);
        // Joined with four spaces, e.g. bed type "Double" and capacity "2" render as "Double
        // 2".
        bedTypeTv.setText(bedType + "    "+capcity);
        priceTv.setText("¥" + item.getVipPrice());
        canCancelTv.setText(item.getChangeRule());
        sourceTv.setText(item.getSourceName());
        ImageView bookOnlineIv = helper.getView(R.id.book_online_iv);
        TextView highPriceTv = helper.getView(R.id.high_price_tv);
        highPriceTv.setText("¥" + item.getPrice());
        // setFlags replaces the paint's existing flags with strike-through plus anti-aliasing, so
        // the regular price appears crossed out next to the member price.
        highPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //选择入住人
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it reflects the row's
                // current place in the list.
                checkInNameDialog = new CheckInNameDialog((Activity) mContext, HotelPriceAdapter.this.ratePlanBean,
                        helper.getAdapterPosition());
                checkInNameDialog.show();
            }
        });
        //立即预定
        bookOnlineIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a book tap does nothing.
                if (onBookOnlineClickListener != null) {
                    onBookOnlineClickListener.bookOnlineClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public void setOnBookOnlineClickListener(OnBookOnlineClickListener onBookOnlineClickListener) {
        this.onBookOnlineClickListener = onBookOnlineClickListener;
    }

    public interface OnBookOnlineClickListener {
        void bookOnlineClick(int priceIndex);
    }
}
