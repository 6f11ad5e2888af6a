/*
 * Butter Knife binding that looks up the fragment's RecyclerView and SwipeRefreshLayout in the
 * inflated root and assigns them to its package-visible fields; unbind clears them again.
 */
package com.telmeRel.www.ui.homehotel.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class HotelListFragment_ViewBinding implements Unbinder {
  private HotelListFragment target;

  public HotelListFragment_ViewBinding(HotelListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotelListFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
