/*
 * Pages through a fixed list of prebuilt views in a ViewPager, with optional titles taken from a
 * parallel list. Each page view is added to the container when instantiated and returned as its
 * own key, so isViewFromObject compares by identity, and the view is removed again when its page
 * is destroyed.
 */
package com.telmeRel.www.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListAdapter extends PagerAdapter {
    private List<View> viewList;
    private List<String> titleList;

public  ViewListAdapter(List<View> viewList, List<String> titleList) {
this.viewList = viewList;
this.titleList = titleList;
}
public ViewListAdapter(List<View> viewList) {
this.viewList = viewList;
}

@Override
public void destroyItem(ViewGroup container, int position, Object object) {
container.removeView(viewList.get(position));
        }

@Override
public Object instantiateItem(ViewGroup container, int position) {
container.addView(viewList.get(position));
        return viewList.get(position);
        }

@Override
public CharSequence getPageTitle(int position) {
        // Without a title list, as after the one-argument constructor, every page gets an empty
        // title.
        if (titleList != null) {
        return titleList.get(position);
        }
        return "";
        }

@Override
public int getCount() {
        return viewList.size();
        }

@Override
public boolean isViewFromObject(View view, Object object) {
        return view == object;
        }
        }
