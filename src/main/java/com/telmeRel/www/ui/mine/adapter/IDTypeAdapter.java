/*
 * Adapter that shows a list of strings, one item_id_type row per string, with the string as the
 * row text.
 */
package com.telmeRel.www.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;

import java.util.List;

public class IDTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public IDTypeAdapter(List<String> data) {
        super(R.layout.item_id_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Rows are recycled, so the text must be set on every bind.
        helper.setText(R.id.id_type_tv, item);
    }
}
