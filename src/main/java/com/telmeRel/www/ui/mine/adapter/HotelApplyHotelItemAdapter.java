/*
 * List adapter that inflates one item_hotel_apply_hotel row per hotel and fills in its name and
 * address. The bean's phone is not shown.
 */
package com.telmeRel.www.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.mine.bean.HotelApplyHotelItemBean;

import java.util.List;

public class HotelApplyHotelItemAdapter extends BaseQuickAdapter<HotelApplyHotelItemBean.ListBean, BaseViewHolder> {

    public HotelApplyHotelItemAdapter(List<HotelApplyHotelItemBean.ListBean> data) {
        super(R.layout.item_hotel_apply_hotel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelApplyHotelItemBean.ListBean item) {
        // convert runs for every bind, including recycled rows, so both texts are set each time to
        // replace old values.
        helper.setText(R.id.hotel_name_tv, item.getHotelName());
        helper.setText(R.id.hotel_address_tv, item.getAddress());
    }
}
