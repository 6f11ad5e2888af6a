/*
 * Renders hot-search groups, each with a tag name, an icon and a four-column grid of entries built
 * from the group's showData. Tapping an entry records it in search history and puts its title,
 * latitude and longitude into a result Intent. It then finishes the hosting activity with result
 * code 200, so the screen that started it receives the chosen place. Each bind creates a new inner
 * adapter and layout manager for that row's grid.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.MainNewActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.HotListBean;
import com.telmeRel.www.ui.impl.SelectHistoryImpl;
import com.telmeRel.www.utils.GlideUtils;
import com.telmeRel.www.utils.LogUtils;
import com.telmeRel.www.utils.ScreenUtil;
import com.telmeRel.www.widget.GridSpacingItemDecoration;

import java.util.List;

public class HotListAdapter extends BaseQuickAdapter<HotListBean.DataBean, BaseViewHolder> {

    /**
     * Reassigned on every bind, so it refers to the most recently bound row's icon.
     */
    private ImageView imageView;

    private Activity activity;

    public HotListAdapter(Activity activity, List<HotListBean.DataBean> data) {
        super(R.layout.item_hot_list, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotListBean.DataBean item) {
        if (item == null) {
            return;
        }
        imageView = helper.getView(R.id.tag_iv);
        helper.setText(R.id.tag_tv, item.getTagTypeName());
        GlideUtils.loadImg(mContext, item.getIconUrl(), imageView);

        // Groups without showData skip grid setup, so a recycled row keeps the grid it was last
        // given.
        if (item.getShowData() != null) {
            RecyclerView rv = helper.getView(R.id.rv_content);
            HotContentAdapter hotContentAdapter = new HotContentAdapter(item.getShowData());
            // Recycled holders keep their RecyclerView, so adding the spacing decoration on each
            // bind would stack the 10dp gaps; the count check adds it once per view.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dp2px(mContext, 10), false));
            }
            rv.setLayoutManager(new GridLayoutManager(mContext, 4));
            rv.setAdapter(hotContentAdapter);
            // The lambda captures this row's item, so position indexes into the same group's
            // entries that the grid displays.
            hotContentAdapter.setOnItemClickListener((adapter, view, position) -> {
                SelectHistoryImpl.addHistory(item.getShowData().get(position));
                LogUtils.Log("history", item.getShowData().get(position) + "");
                Intent intent = new Intent(mContext, MainNewActivity.class);
                intent.putExtra("result", hotContentAdapter.getData().get(position).getTitle());
                intent.putExtra("lat", hotContentAdapter.getData().get(position).getLat());
                intent.putExtra("lng", hotContentAdapter.getData().get(position).getLng());
                // 设置结果，并进行传送
                activity.setResult(200, intent);
                activity.finish();
            });
        }
    }

}
