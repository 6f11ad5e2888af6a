/*
 * Shows area items as checkable rows in a RecyclerView and keeps the chosen items in selectList,
 * which is separate from the displayed list. Each bind works out a row's checked state by
 * comparing its name with the names in selectList. Each click edits selectList according to the
 * single, multi, unlimited-first-item and first-item-preselected flags, then redraws every row.
 * Callers load items with addAll, set the flags through the setters before binding, and read the
 * result with getAreaSelectors or getAreaSelectorsName.
 */
package com.telmeRel.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.R;
import com.telmeRel.www.bean.HouseAreaBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 服务区域的adapter
 * 单选item的时候，判断已选中的name是否与点击的name相同，如果相同，则不添加，不相同则替换
 */

public class HouseAreaAdapter extends RecyclerView.Adapter<HouseAreaAdapter.HouseAreaViewHolder>{

    private List<HouseAreaBean> list =new ArrayList<>();
    /**
     * Selected items. addAll does not clear this list, so after the displayed list is replaced,
     * rows whose names match earlier selections still show as checked.
     */
    private List<HouseAreaBean> selectList =new ArrayList<>();
    private Context context;
    private boolean isSingle;
    private boolean buXian;//true表示区域选择不限不能与其他选择共存
    private boolean checkedFirst;//是否第一个被选中
    private int areaGrade;//区域级别
    private AreaItemClick areaItemClick;

    public HouseAreaAdapter( Context context) {
        this.context =context;
    }

    public void setAreaGrade(int areaGrade) {
        this.areaGrade = areaGrade;
    }

    public void setAreaItemClick(AreaItemClick areaItemClick){
        this.areaItemClick =areaItemClick;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setBuXian(boolean buXian) {
        this.buXian = buXian;
    }

    public void setCheckedFirst(boolean checkedFirst) {
        this.checkedFirst = checkedFirst;
    }

    @Override
    public HouseAreaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseAreaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_area_list,parent,false));
    }

    @Override
    public void onBindViewHolder(final HouseAreaViewHolder holder, final int position) {
        // Each row is a bare CheckBox, so the item layout must have a CheckBox as its root;
        // unchecking first clears any state left on a recycled view.
        CheckBox itemView = (CheckBox) holder.itemView;
        itemView.setChecked(false);
        itemView.setText(list.get(holder.getLayoutPosition()).getName());
        // Whenever selectList is empty at bind time, the first item is put back, so with
        // checkedFirst a redraw never leaves the selection empty. Rows are only bound while
        // getItemCount is above zero, so list.get(0) exists here.
        if (checkedFirst){//默认选中第一个
            if (selectList.size()<=0){//只执行一次
                selectList.add(list.get(0));
            }
        }
        if (selectList.size()==0){
            itemView.setChecked(false);
        }
        // A row is checked if any selected item has the same name; matching is by name, not by id
        // or object.
        for (HouseAreaBean houseAreaBean : selectList) {
            if (houseAreaBean.getName().equals(list.get(holder.getLayoutPosition()).getName())) {//选中的名称
                itemView.setChecked(true);
            }
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so isChecked is the
                // new state: true means the user has just checked this row.
                if (((CheckBox) v).isChecked()) {
                    // Swaps the preselected first item for the tapped one. The multi-select branch
                    // below then finds the tapped item already present and does not add it twice.
                    if (checkedFirst){//默认选中第一个时，去掉第一个并选中当前点击的条目
                        removeItem(list.get(0));
                        selectList.add(list.get(holder.getLayoutPosition()));
                    }
                    // The callback fires before the single, multi and unlimited rules below run,
                    // so selectList is not final when it is called.
                    if (areaItemClick!=null){
                        areaItemClick.getAreaItemMark(holder.getLayoutPosition(),list.get(holder.getLayoutPosition()));
                    }
                    // Single mode keeps one item: an item with a different name replaces the
                    // current one, and the same name leaves it as it is.
                    if (isSingle){//单选
                        if (selectList.size()==0){//进来item没有选中状态
                            selectList.add(list.get(holder.getLayoutPosition()));
                        }else if (selectList.size()>0 && !selectList.get(0).getName().equals(list.get(holder.getLayoutPosition()).getName())){
                            selectList.clear();
                            selectList.add(list.get(holder.getLayoutPosition()));
                        }
                    }else if (!selectList.contains(list.get(holder.getLayoutPosition()))) {//多选，默认选中第一个时上面已选中
                        selectList.add(list.get(holder.getLayoutPosition()));
                    }
                    // Example with buXian in multi mode: with selection [item 0], tapping item 2
                    // adds it to give [item 0, item 2], then item 0 is removed to leave [item 2].
                    // Tapping item 0 instead clears the rest and leaves [item 0].
                    if (buXian){//不限
                        if (holder.getLayoutPosition()==0){//如果是点击不限，则不区分单选还是多选，选中不限，将其他的选中状态去掉
                            selectList.clear();
                            selectList.add(list.get(0));
                        }else {
                            removeItem(list.get(0));//不是点击不限，去掉不限的选中
                        }
                    }
                } else {
                    // In single mode an uncheck is not recorded, so the redraw below checks the
                    // row again from selectList.
                    if (!isSingle) {//多选的时候才可以取消
                        removeItem(list.get(holder.getLayoutPosition()));
                    }
                }
                // Redraws every row because one click can uncheck rows other than the tapped one.
                notifyDataSetChanged();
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
     * Removes every selected entry whose name equals the name of data; going through the iterator
     * allows removal during the loop.
     */
    public void removeItem( HouseAreaBean data) {
        Iterator<HouseAreaBean> itor = selectList.iterator();
        while (itor.hasNext()) {
            if (itor.next().getName().equals(data.getName())) {//移除操作
                itor.remove();
            }
        }
    }

    /**
     * Replaces the displayed items but leaves selectList untouched.
     */
    public void addAll(List<HouseAreaBean> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The parameter decides, not the areaGrade field: only 2 also empties the displayed list, and
     * every value clears the selection.
     */
    public void clean(int areaGrade){//清空选中，若是2进来，则同时清空区域数据
        if (areaGrade==2){
            list.clear();
        }
        selectList.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取当前选择的数据
     * @return
     */
    public List<String> getAreaSelectors(){
        // Returns null, not an empty list, when nothing is selected; otherwise returns the ids as
        // strings in selection order.
        List<String> data =null;
        if (selectList.size()>0){
            data =new ArrayList<>();
            for (HouseAreaBean houseAreaBean : selectList) {
                data.add(String.valueOf(houseAreaBean.getId()));
            }
        }
        return data;
    }

    /**
     * 获取当前选择的数据的名字
     * @return
     */
    public List<String> getAreaSelectorsName(){
        // Follows the same null-when-empty rule as getAreaSelectors but returns names.
        List<String> data =null;
        if (selectList.size()>0){
            data =new ArrayList<>();
            for (HouseAreaBean houseAreaBean : selectList) {
                data.add(String.valueOf(houseAreaBean.getName()));
            }
        }
        return data;
    }

    /**
     * Called only when a row becomes checked, never on uncheck.
     */
    public interface AreaItemClick{
        void getAreaItemMark(int position,HouseAreaBean houseAreaBean);//返回当前点击对象
    }

}
