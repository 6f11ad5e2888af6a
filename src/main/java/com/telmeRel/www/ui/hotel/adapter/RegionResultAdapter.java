/*
 * Shows each RegionBean.DataBean.ResultBean as an item_region row whose tv_region text is the
 * item's tag name; it keeps no selection and adds no click handling.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.RegionBean;

import java.util.List;

public class RegionResultAdapter extends BaseQuickAdapter<RegionBean.DataBean.ResultBean, BaseViewHolder> {

    public RegionResultAdapter(List<RegionBean.DataBean.ResultBean> data) {
        super(R.layout.item_region, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionBean.DataBean.ResultBean item) {
        TextView areaTv = helper.getView(R.id.tv_region);
        // Set on every bind because recycled rows still carry the previous item's text.
        areaTv.setText(item.getTagName());
    }
}
