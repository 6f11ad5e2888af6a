/*
 * Renders plain strings, one per item_amenity row, setting each as the row's textView text with no
 * filtering; a null entry therefore shows as empty text.
 */
package com.telmeRel.www.ui.homehotel.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;

import java.util.List;

public class HotelServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HotelServiceAdapter(@Nullable List<String> data) {
        super(R.layout.item_amenity, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.textView);
        textView.setText(item);
    }
}
