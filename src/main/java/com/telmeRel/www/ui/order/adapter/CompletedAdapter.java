/*
 * Adapts a list of CompletedBean items to a RecyclerView, inflating each row from the item_comple
 * layout that the order-list adapters also use.
 */
package com.telmeRel.www.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.bean.CompletedBean;

import java.util.List;

public class CompletedAdapter extends BaseQuickAdapter<CompletedBean, BaseViewHolder> {

    public CompletedAdapter(List<CompletedBean> data) {
        super(R.layout.item_comple, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompletedBean item) {

    }
}
