/*
 * Supplies suggestion items to a list view, showing each item's content text on a TextView
 * inflated from a layout and keeping the item itself in the view's tag for click handlers.
 */
package com.sytatia.botkit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytatia.botlib.MenuItem;

import java.util.ArrayList;

/**
 * 建议列表适配器
 */

public class SuggestionAdapter extends BaseAdapter {
    private ArrayList<MenuItem> suggestionList;
    private Context context;
    public SuggestionAdapter(Context context) {
        this.context= context;
    }
    //实现BaseAdapter
    @Override
    public int getCount() {
        // A list that was never set counts as empty.
        return suggestionList==null? 0: suggestionList.size();
    }

    @Override
    public Object getItem(int index) {
        return suggestionList.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        TextView suggestionButton= (TextView)view;
        // Reuses the recycled view when the list passes one, and inflates a new row only
        // otherwise.
        if(suggestionButton==null)
            suggestionButton=(TextView) LayoutInflater.from(context)
                    .inflate(R.layout.pd_item_suggestion, null);
        MenuItem menuItem= suggestionList.get(index);
        suggestionButton.setText(menuItem.getContent());
        // The MenuItem is stored so a click handler can get it back from the view.
        suggestionButton.setTag(menuItem);
        return suggestionButton;
    }
    //列表设置
    public void setSuggestionList(ArrayList<MenuItem> suggestionList) {
        this.suggestionList= suggestionList;
        // Tells attached views to redraw with the new list. The list is held, not copied.
        notifyDataSetChanged();
    }
}
