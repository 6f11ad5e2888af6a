/*
 * Shows HotelFilterLeftBean items as item_filter_right rows and colours the row at the stored
 * position as selected, with every other row in the dark colour. A tap stores that row's position
 * and passes it to the registered OnFilterClick. Nothing here rebinds the rows, so the colours
 * change only when the list is bound again.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.HotelFilterLeftBean;

import java.util.List;

public class HotelListFilterRightAdapter extends BaseQuickAdapter<HotelFilterLeftBean, BaseViewHolder> {

    /**
     * Set to the current row's container on every bind, so it only ever holds the last bound row.
     */
    private RelativeLayout ll_text;

    /**
     * Starts at 0, so the first row is coloured as selected until a tap changes it.
     */
    private int position = 0;

    public HotelListFilterRightAdapter(List<HotelFilterLeftBean> data) {
        super(R.layout.item_filter_right, data);
    }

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
            public void onClick(View v) {
                // Read at tap time rather than bind time, so it matches the row's current place in
                // the list; it is -1 while the layout is pending.
                position = helper.getAdapterPosition();
                if (onFilterClick != null) {
                    onFilterClick.onCheckClick(position);
                }
            }
        });
    }

    private HotelListFilterRightAdapter.OnFilterClick onFilterClick;

    public interface OnFilterClick {
        void onCheckClick(int position);
    }

    public void setOnFilterClick(HotelListFilterRightAdapter.OnFilterClick onFilterClick) {
        this.onFilterClick = onFilterClick;
    }
}
