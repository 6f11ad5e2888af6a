/*
 * Adapter over HotelListBean rows in the item_hotel_list layout; convert sets nothing, so each row
 * shows the layout as inflated.
 */
package com.telmeRel.www.ui.hotel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.HotelListBean;

import java.util.List;

public class HotelListAdapter extends BaseQuickAdapter<HotelListBean, BaseViewHolder> {
    public HotelListAdapter(List<HotelListBean> data) {
        super(R.layout.item_hotel_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelListBean item) {

    }
}
