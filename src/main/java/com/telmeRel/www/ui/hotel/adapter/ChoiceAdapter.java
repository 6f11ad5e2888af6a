/*
 * Shows plain strings as a single-choice list where index, starting at 0, marks the highlighted
 * row. Each tap saves the tapped position in index and hands it to onSelectClickListener. There is
 * no setter for index, so only taps change it. The adapter does not refresh itself, so the
 * highlight moves only when its owner notifies it.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;

import java.util.List;

public class ChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Position of the highlighted string. With no setter here it resets to 0 only when a new
     * adapter is created.
     */
    private int index  = 0;

    public OnSelectClickListener onSelectClickListener;

    public ChoiceAdapter(List<String> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView areaTv = helper.getView(R.id.area_tv);
        // The item string itself is the label, so the list entries are shown exactly as given.
        areaTv.setText(item);
        // Re-applies one of the two colour pairs on every bind, which keeps recycled rows from
        // showing a stale highlight.
        if (index == helper.getAdapterPosition()) {
            areaTv.setBackgroundColor(mContext.getResources().getColor(R.color.color_F9F8F8));
            areaTv.setTextColor(mContext.getResources().getColor(R.color.tab_select_text));
        }else {
            areaTv.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            areaTv.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }
        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the position at tap time, so the stored value matches the row's current
                // place in the list.
                index = helper.getAdapterPosition();
                if (onSelectClickListener!=null){
                    onSelectClickListener.onSelectClick(helper.getAdapterPosition());
                }
            }
        });
    }


    public OnSelectClickListener getOnSelectClickListener() {
        return onSelectClickListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public interface OnSelectClickListener {
        void onSelectClick(int position);
    }
}
