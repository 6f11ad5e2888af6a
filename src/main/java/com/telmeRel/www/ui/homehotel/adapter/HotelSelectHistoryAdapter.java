/*
 * Shows the title of each ShowDataBean in the select_tv of an item_hot row. A null entry is
 * skipped and leaves the recycled row's text unchanged.
 */
package com.telmeRel.www.ui.homehotel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.HotListBean;

import java.util.List;

public class HotelSelectHistoryAdapter extends BaseQuickAdapter<HotListBean.DataBean.ShowDataBean, BaseViewHolder> {
    public HotelSelectHistoryAdapter(@Nullable List<HotListBean.DataBean.ShowDataBean> data) {
        super(R.layout.item_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotListBean.DataBean.ShowDataBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.select_tv, item.getTitle());
    }
}
