/*
 * Binds hotel summary rows: a rounded image, the name, the score with a unit suffix, the member
 * price, a star rating bar, and the original price drawn struck through.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.utils.GlideUtils;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class HotelAdapter extends BaseQuickAdapter<HotelBean.ListBean, BaseViewHolder> {
    public HotelAdapter(List<HotelBean.ListBean> data) {
        super(R.layout.item_hotel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelBean.ListBean item) {

        AppCompatImageView imageView = helper.getView(R.id.iv_hotel);
        GlideUtils.loadRadiusImg(mContext, item.getImage(), imageView, 0, 8);
        TextView hotelName_tv = helper.getView(R.id.tv_hotel_name);
        hotelName_tv.setText(item.getHotelName());
        TextView tv_score = helper.getView(R.id.tv_score);
        tv_score.setText(item.getScore() + "分");
        TextView tv_price = helper.getView(R.id.tv_price);
        tv_price.setText(String.valueOf(item.getVipPrice()));

        AndRatingBar andRatingBar = helper.getView(R.id.ratingBar);
        // The score must be numeric text: Float.parseFloat throws on null or non-numeric input, so
        // "4.5" gives a 4.5-star rating while "abc" throws.
        andRatingBar.setRating(Float.parseFloat(item.getScore()));
        TextView highPriceTv = helper.getView(R.id.high_price_tv);
        // 原价
        highPriceTv.setText("原价：¥" + item.getPrice());
        // setFlags replaces the paint's existing flags, so anti-aliasing is passed again with
        // strike-through to keep the text smooth.
        highPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
    }
}
