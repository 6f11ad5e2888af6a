/*
 * Adapter for price filter rows in the item_filter_price layout; convert binds nothing, so rows
 * show the inflated layout as it is.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.HotelFilterLeftBean;

import java.util.List;

public class HotelListFilterPriceAdapter extends BaseQuickAdapter<HotelFilterLeftBean, BaseViewHolder> {

    private int position = 0;

    public HotelListFilterPriceAdapter(List<HotelFilterLeftBean> data) {
        super(R.layout.item_filter_price, data);
    }

    private RelativeLayout ll_text;

    @Override
    protected void convert(BaseViewHolder helper, HotelFilterLeftBean item) {

    }

    public void setOnFilterClick(OnFilterClick onFilterClick) {
        this.onFilterClick = onFilterClick;
    }

    private OnFilterClick onFilterClick;

    /**
     * Receives the adapter position of a chosen price row, in the same callback shape as the other
     * filter adapters.
     */
    public interface OnFilterClick {
        void onCheckClick(int position);
    }


}
