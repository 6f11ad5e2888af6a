/*
 * Feeds a list of MyInitationBean items to a RecyclerView through BaseQuickAdapter, which inflates
 * each row from item_myinvtation and calls convert once per row to fill it.
 */
package com.telmeRel.www.ui.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.personal.bean.MyInitationBean;

import java.util.List;

/**
 * @ Description 我的邀请
 */
public class MyInvitationAdapter extends BaseQuickAdapter<MyInitationBean, BaseViewHolder> {

    public MyInvitationAdapter(List<MyInitationBean> mData) {
        super(R.layout.item_myinvtation, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInitationBean item) {
    }
}
