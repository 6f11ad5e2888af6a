/*
 * Shows one promotional image per HotelOddsBean.ListBean, loading the item's image into odds_iv
 * through GlideUtils. The item is read without a null check, so every entry must be non-null when
 * bound.
 */
package com.telmeRel.www.ui.homehotel.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.homehotel.bean.HotelOddsBean;
import com.telmeRel.www.utils.GlideUtils;

import java.util.List;

/**
 * @use 酒店优惠
 */
public class HotelOddsAdapter extends BaseQuickAdapter<HotelOddsBean.ListBean, BaseViewHolder> {

    public HotelOddsAdapter(@Nullable List<HotelOddsBean.ListBean> data) {
        super(R.layout.item_hotel_odds, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelOddsBean.ListBean item) {
        ImageView oddsIv = helper.getView(R.id.odds_iv);
        GlideUtils.loadRadiusImg(mContext, item.getImage(), oddsIv, 0, 8);
    }
}
