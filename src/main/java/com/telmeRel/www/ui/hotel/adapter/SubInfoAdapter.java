/*
 * Single-choice list of SubInfoBean titles in item_area rows, drawn the same way as the station
 * list: the row at index is grey-backed with selected text and the rest are white with dark text.
 * A tap on a row's container stores its position and reports it to OnSelectClickListener, and
 * getIndex and setIndex expose that choice to the caller. No rebinding happens here, so the
 * highlight moves only when the caller refreshes the rows.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.SelectAreaBean;

import java.util.List;

public class SubInfoAdapter extends BaseQuickAdapter<SelectAreaBean.DataBean.StationsBean.SubInfoBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first title is highlighted. A value past the end of the list
     * highlights no row.
     */
    private int index=0;


    public SubInfoAdapter(List<SelectAreaBean.DataBean.StationsBean.SubInfoBean> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAreaBean.DataBean.StationsBean.SubInfoBean item) {
        TextView areaTv = helper.getView(R.id.area_tv);
        areaTv.setText(item.getTitle());
        if (index==helper.getAdapterPosition()){
            areaTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F8F8));
            areaTv.setTextColor(mContext.getResources().getColor(R.color.tab_select_text));
        }else {
            areaTv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            areaTv.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }
        LinearLayout ll = helper.getView(R.id.ll_item);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the listener runs, so getIndex called from the callback gives the
                // tapped row; the value is -1 while the layout is pending.
                index=helper.getAdapterPosition();
                if (onSelectClickListener!=null){
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });
    }

    public OnSelectClickListener onSelectClickListener;

    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnSelectClickListener{
        void onSelectClick(int position);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Only stores the value; the highlight follows once the rows are bound again.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
