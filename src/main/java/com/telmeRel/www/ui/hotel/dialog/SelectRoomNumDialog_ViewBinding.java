/*
 * Connects SelectRoomNumDialog to its layout through ButterKnife. It finds each required view,
 * assigns the three TextView fields, and routes clicks on five views to target.onViewClicked. The
 * views that carry click listeners are also kept here, so unbind can detach them. unbind clears
 * the fields on the dialog and is allowed only once.
 */
package com.telmeRel.www.ui.hotel.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class SelectRoomNumDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as cleared.
   */
  private SelectRoomNumDialog target;

  private View roomNumberDiaTvView;

  private View closeDlTvView;

  private View closeLayoutView;

  private View lessRoomsImgView;

  private View plusRoomsImgView;

  public SelectRoomNumDialog_ViewBinding(SelectRoomNumDialog target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoomNumDialog_ViewBinding(final SelectRoomNumDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.room_number_dia_tv, "field 'roomNumberDiaTv' and method 'onViewClicked'");
    target.roomNumberDiaTv = Utils.castView(view, R.id.room_number_dia_tv, "field 'roomNumberDiaTv'", TextView.class);
    roomNumberDiaTvView = view;
    // Each click handler is a DebouncingOnClickListener, which drops rapid repeat clicks before
    // forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dl_tv, "field 'closeDlTv' and method 'onViewClicked'");
    target.closeDlTv = Utils.castView(view, R.id.close_dl_tv, "field 'closeDlTv'", TextView.class);
    closeDlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // roomNumberTv has no click binding, so only a typed lookup is needed and no View reference is
    // kept.
    target.roomNumberTv = Utils.findRequiredViewAsType(source, R.id.room_number_tv, "field 'roomNumberTv'", TextView.class);
    // close_layout has only a method binding. No field on the dialog receives it.
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onViewClicked'");
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.less_rooms_img, "method 'onViewClicked'");
    lessRoomsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_rooms_img, "method 'onViewClicked'");
    plusRoomsImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectRoomNumDialog target = this.target;
    // A second unbind call fails here instead of silently clearing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomNumberDiaTv = null;
    target.closeDlTv = null;
    target.roomNumberTv = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the dialog.
    roomNumberDiaTvView.setOnClickListener(null);
    roomNumberDiaTvView = null;
    closeDlTvView.setOnClickListener(null);
    closeDlTvView = null;
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
    lessRoomsImgView.setOnClickListener(null);
    lessRoomsImgView = null;
    plusRoomsImgView.setOnClickListener(null);
    plusRoomsImgView = null;
  }
}
