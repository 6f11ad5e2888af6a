/*
 * Binds MoreHotelListActivity's recycler and refresh views from a layout root and routes clicks on
 * back_layout to onViewClicked through a debouncing listener. The one-argument constructor uses
 * the window's decor view as that root, and unbind clears the same fields and listener.
 */
package com.telmeRel.www.ui.homehotel.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class MoreHotelListActivity_ViewBinding implements Unbinder {
  private MoreHotelListActivity target;

  private View backLayoutView;

  @UiThread
  public MoreHotelListActivity_ViewBinding(MoreHotelListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreHotelListActivity_ViewBinding(final MoreHotelListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The view is kept in backLayoutView so unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreHotelListActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding may happen only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
  }
}
