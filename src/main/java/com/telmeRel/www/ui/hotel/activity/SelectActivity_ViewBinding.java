/*
 * Finds each annotated view of SelectActivity by id, checks its type, stores it in the matching
 * field and attaches the cancel click handler. unbind reverses this by nulling the fields and
 * removing the listener, and it can run only once.
 */
package com.telmeRel.www.ui.hotel.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  private View cancelTvView;

  @UiThread
  public SelectActivity_ViewBinding(SelectActivity target) {
    // Uses the window's decor view as the search root, so it works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectActivity_ViewBinding(final SelectActivity target, View source) {
    this.target = target;

    View view;
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'historyLayout'", ViewGroup.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Looks up cancel_tv once and keeps it in cancelTvView so unbind can detach the listener
    // later.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // Drops rapid repeat taps before forwarding the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_city_history, "field 'rvHistory'", RecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectActivity target = this.target;
    // A second call finds target already null and throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyLayout = null;
    target.editText = null;
    target.cancelTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rvHistory = null;
    target.tvDelete = null;

    // Removes the listener so the view no longer holds a reference back to the activity through
    // the anonymous class.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
