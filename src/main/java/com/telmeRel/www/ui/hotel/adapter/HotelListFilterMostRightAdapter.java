/*
 * Filter option list in the item_filter_right layout, with single selection shown only by text
 * colour; no background is changed. position starts at 0, so the first row begins highlighted.
 * Tapping a row stores its adapter position and reports it through OnFilterClick. The colour moves
 * to that row on the next rebind.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.HotelFilterLeftBean;

import java.util.List;

public class HotelListFilterMostRightAdapter extends BaseQuickAdapter<HotelFilterLeftBean, BaseViewHolder> {

    private int position = 0;

    public HotelListFilterMostRightAdapter(List<HotelFilterLeftBean> data) {
        super(R.layout.item_filter_right, data);
    }

    private RelativeLayout ll_text;

    @Override
    protected void convert(BaseViewHolder helper, HotelFilterLeftBean item) {

        if (position == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.tab_select_text));
        } else {
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.dark24));

        }
        ll_text = helper.getView(R.id.ll_text);
        ll_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the callback, so a listener that calls notifyDataSetChanged sees
                // the new selection when rows are rebound.
                position = helper.getAdapterPosition();

                if (onFilterClick != null) {
                    onFilterClick.onCheckClick(position);
                }
            }
        });
    }

    public void setOnFilterClick(OnFilterClick onFilterClick) {
        this.onFilterClick = onFilterClick;
    }

    private OnFilterClick onFilterClick;

    public interface OnFilterClick {
        void onCheckClick(int position);
    }


}
