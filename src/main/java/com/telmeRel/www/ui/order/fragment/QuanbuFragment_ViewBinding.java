/*
 * Fills only QuanbuFragment's refresh layout from the inflated layout, throwing if the id is
 * missing or has another type, and clears it on unbind; the list view is looked up by the fragment
 * itself.
 */
package com.telmeRel.www.ui.order.fragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class QuanbuFragment_ViewBinding implements Unbinder {
  private QuanbuFragment target;

  public QuanbuFragment_ViewBinding(QuanbuFragment target, View source) {
    this.target = target;

    target.quanbu_srf = Utils.findRequiredViewAsType(source, R.id.quanbu_srf, "field 'quanbu_srf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuanbuFragment target = this.target;
    // A repeated unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quanbu_srf = null;
  }
}
