/*
 * Fills DaiZhifuFragment's refresh layout and list from the inflated layout, throwing if either id
 * is missing or has a different view type, and nulls both fields again on unbind.
 */
package com.telmeRel.www.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class DaiZhifuFragment_ViewBinding implements Unbinder {
  private DaiZhifuFragment target;

  public DaiZhifuFragment_ViewBinding(DaiZhifuFragment target, View source) {
    this.target = target;

    target.daizhifu_srf = Utils.findRequiredViewAsType(source, R.id.daizhifu_srf, "field 'daizhifu_srf'", SwipeRefreshLayout.class);
    target.rec_daizhifu = Utils.findRequiredViewAsType(source, R.id.rec_daizhifu, "field 'rec_daizhifu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaiZhifuFragment target = this.target;
    // Calling unbind twice throws, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daizhifu_srf = null;
    target.rec_daizhifu = null;
  }
}
