/*
 * Single-choice chips of strings in item_select_price rows. The chip at the stored index uses the
 * red rounded drawable with white text, and the others use the white drawable with dark text. The
 * click is set on the TextView itself: it records the tapped position and reports it to
 * OnSelectClickListener, while setIndex sets the choice from outside. Rows are not rebound here,
 * so the caller refreshes them to move the red chip.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;

import java.util.List;

public class SelectPriceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first chip is red until a tap or setIndex changes it.
     */
    private int index=0;


    public SelectPriceAdapter(List<String> data) {
        super(R.layout.item_select_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView areaTv = helper.getView(R.id.area_tv);
        areaTv.setText(item);
        if (index==helper.getAdapterPosition()){
            areaTv.setBackgroundResource(R.drawable.bg_corner14_red);
            areaTv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            areaTv.setBackgroundResource(R.drawable.bg_corner14_white);
            areaTv.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the listener runs, so a refresh done inside the callback already
                // draws the new chip red.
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

    public void setIndex(int index) {
        this.index = index;
    }
}
