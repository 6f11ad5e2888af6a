/*
 * Binds IDTypeActivity's title and list views and sets a click listener on the toolbar back icon
 * that calls onViewClicked. Unbind clears both fields and detaches that listener.
 */
package com.telmeRel.www.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class IDTypeActivity_ViewBinding implements Unbinder {
  private IDTypeActivity target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View ivToolbarLeftBound;

  @UiThread
  public IDTypeActivity_ViewBinding(IDTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDTypeActivity_ViewBinding(final IDTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'onViewClicked'");
    ivToolbarLeftBound = view;
    // Butter Knife's debouncing listener keeps rapid repeated taps from each reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IDTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;

    // Removing the listener stops the view from holding the anonymous class, which refers to the
    // activity.
    ivToolbarLeftBound.setOnClickListener(null);
    ivToolbarLeftBound = null;
  }
}
