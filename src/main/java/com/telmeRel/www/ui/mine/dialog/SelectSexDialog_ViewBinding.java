/*
 * Connects the dialog's cancel_tv and sure_tv views to target.onViewClicked, so both buttons share
 * one handler that tells them apart by the clicked view; unbind detaches both listeners and drops
 * every reference.
 */
package com.telmeRel.www.ui.mine.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class SelectSexDialog_ViewBinding implements Unbinder {
  private SelectSexDialog target;

  private View cancelTv;

  private View sureTv;

  public SelectSexDialog_ViewBinding(SelectSexDialog target) {
    // With no root view given, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSexDialog_ViewBinding(final SelectSexDialog target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent; the description string names the method being
    // bound.
    cancelTv = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    sureTv = Utils.findRequiredView(source, R.id.sure_tv, "method 'onViewClicked'");
    sureTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of clearing twice.
    this.target = null;

    cancelTv.setOnClickListener(null);
    cancelTv = null;
    sureTv.setOnClickListener(null);
    sureTv = null;
  }
}
