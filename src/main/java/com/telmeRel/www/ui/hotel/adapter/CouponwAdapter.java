/*
 * Feeds a ViewPager a fixed set of ready-made page views, each paired with a tab title at the same
 * index. Pages are added to the container when created and removed when destroyed. Each page's
 * view serves as its own key. The page count comes from titleList, so viewList must hold at least
 * as many views as there are titles.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CouponwAdapter extends PagerAdapter {
    private List<View> viewList;
    private List<String> titleList;

    public CouponwAdapter(List<View> viewList, List<String> titleList) {
        super();
        this.viewList = viewList;
        this.titleList = titleList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view found by position from viewList rather than the passed object, which is
        // the same view because instantiateItem returns it.
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        // Returns the page view itself as the key, which makes the identity check in
        // isViewFromObject hold.
        return viewList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so a shorter viewList would fail in instantiateItem
        // when a page beyond its end is built.
        return titleList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
