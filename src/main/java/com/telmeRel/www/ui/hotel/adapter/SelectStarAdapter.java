/*
 * Multi-choice chips of StarBean items in item_select_price rows, tracked by id in the selected
 * list rather than by position. A chip is drawn red when its id is in that list. Tapping position
 * 0 toggles the empty id and clears every other id when it turns it on. Tapping any other chip
 * drops the empty id and toggles that chip's id. Each tap is then reported by position to
 * OnSelectClickListener, and the rows are not rebound here.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.StarBean;

import java.util.ArrayList;
import java.util.List;

public class SelectStarAdapter extends BaseQuickAdapter<StarBean, BaseViewHolder> {

    // The empty id stands for the first item, which excludes all others.
    private List<String> selected = new ArrayList<>();

    public SelectStarAdapter(List<StarBean> data) {
        super(R.layout.item_select_price, data);
        // Seeded so that the first chip starts out selected.
        selected.add("");
    }

    @Override
    protected void convert(BaseViewHolder helper, StarBean item) {
        TextView areaTv = helper.getView(R.id.area_tv);
        areaTv.setText(item.getTitle());
        if (selected.contains(item.getId())) {
            areaTv.setBackgroundResource(R.drawable.bg_corner14_red);
            areaTv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            areaTv.setBackgroundResource(R.drawable.bg_corner14_white);
            areaTv.setTextColor(mContext.getResources().getColor(R.color.dark24));
        }
        areaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (helper.getAdapterPosition() == 0) {
                    if (selected.contains("")) {
                        // Turning the first chip off this way leaves the list empty, so no chip is
                        // drawn red.
                        selected.remove("");
                    } else {
                        selected.clear();
                        selected.add("");
                    }
                } else {
                    // For example, with [""] and a tap on a chip whose id is "4", the empty id is
                    // removed and "4" is added, giving ["4"]; a second tap on it gives []. Because
                    // each id is checked before it is added, taps never create duplicates.
                    if (selected.contains("")) {
                        selected.remove("");
                    }
                    if (selected.contains(item.getId())) {
                        selected.remove(item.getId());
                    } else {
                        selected.add(item.getId());
                    }
                }
                if (onSelectClickListener != null) {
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

    public interface OnSelectClickListener {
        void onSelectClick(int position);
    }

    /**
     * Returns the live list, so any change the caller makes alters what convert draws.
     */
    public List<String> getSelected() {
        return selected;
    }

    /**
     * Copies the given ids into the existing list. An empty input puts back the empty id so the
     * first chip shows as selected, and a null input throws on addAll.
     */
    public void setSelected(List<String> selected) {
        this.selected.clear();
        this.selected.addAll(selected);
        if (this.selected.isEmpty()) {
            this.selected.add("");
        }
    }
}
