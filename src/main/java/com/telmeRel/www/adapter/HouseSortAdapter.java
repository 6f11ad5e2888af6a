/*
 * Shows sort options as checkable rows with at most one choice, tracked only by its id string in
 * sortId. Binding checks the row whose id equals sortId. A click on a different row stores that
 * row's id and redraws all rows, so the previous row unchecks. Callers read the choice with
 * getSortParameters and reset it with resetSelect.
 */
package com.telmeRel.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.R;
import com.telmeRel.www.bean.HouseSortBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 逻辑中，单选item的时候，只需要将点击的id赋值给sortId，然后通知刷新界面即可
 */

public class HouseSortAdapter extends RecyclerView.Adapter<HouseSortAdapter.HouseAreaViewHolder>{

    private List<HouseSortBean> list =new ArrayList<>();
    private Context context;
    /**
     * Null until the first click. resetSelect sets it to an empty string rather than null, and
     * getSortParameters returns that value.
     */
    private String sortId;

    public HouseSortAdapter( Context context) {
        this.context =context;
    }

    @Override
    public HouseAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseAreaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_area_list,parent,false));
    }

    @Override
    public void onBindViewHolder(final HouseAreaViewHolder holder, final int position) {
        CheckBox itemView = (CheckBox) holder.itemView;
        itemView.setText(list.get(position).getName());
        itemView.setChecked(false);
        if (sortId != null) {
            if (list.get(holder.getLayoutPosition()).getId().equals(sortId)) {//选中的条目
                itemView.setChecked(true);
            }
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already chosen does not change sortId, so a choice can
                // be switched but not cleared by tapping.
                if (sortId==null || !list.get(holder.getLayoutPosition()).getId().equals(sortId)){//未选中当前条目
                    sortId =list.get(holder.getLayoutPosition()).getId();
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class HouseAreaViewHolder extends RecyclerView.ViewHolder{

        public HouseAreaViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Appends to the existing items rather than replacing them.
     */
    public void addAll(List<HouseSortBean> list){
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public String getSortParameters(){
        return sortId;
    }

    public void resetSelect(){
        this.sortId ="";
        notifyDataSetChanged();
    }
}
