/*
 * Fills each grid cell of city_list_grid_item_layout with one string from the list.
 */
package com.telmeRel.www.ui.homehotel.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;

import java.util.List;

public class HotelHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotelHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.city_list_grid_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null entry skips the bind, leaving whatever text the recycled cell last showed.
        if (item == null) {
            return;
        }
        helper.setText(R.id.city_list_grid_item_name_tv, item);

    }
}
