/*
 * Fills the fragment's two bound fields from its inflated layout, failing fast if either id is
 * missing or has another view type, and clears them again on unbind.
 */
package com.telmeRel.www.ui.order.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class DaiRuZhuFragment_ViewBinding implements Unbinder {
  private DaiRuZhuFragment target;

  public DaiRuZhuFragment_ViewBinding(DaiRuZhuFragment target, View source) {
    this.target = target;

    target.stay_srf = Utils.findRequiredViewAsType(source, R.id.stay_srf, "field 'stay_srf'", SwipeRefreshLayout.class);
    target.rec_stay = Utils.findRequiredViewAsType(source, R.id.rec_stay, "field 'rec_stay'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaiRuZhuFragment target = this.target;
    // A second unbind throws, because the target reference was dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stay_srf = null;
    target.rec_stay = null;
  }
}
