/*
 * Adapts PersonBean items for a RecyclerView via BaseQuickAdapter; the list passed in becomes the
 * adapter's data, rows come from item_person, and convert runs per row.
 */
package com.telmeRel.www.ui.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.personal.bean.PersonBean;

import java.util.List;

public class  PersonyeAdapter extends BaseQuickAdapter<PersonBean, BaseViewHolder> {

    public PersonyeAdapter(List<PersonBean> mData) {
        super(R.layout.item_person, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonBean item) {

    }
}
