package com.telmeRel.www.ui.hotel.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class SelectRoomNumDialog_ViewBinding implements Unbinder {
  private SelectRoomNumDialog target;

  private View view2131296971;

  private View view2131296443;

  private View view2131296445;

  private View view2131296680;

  private View view2131296895;

  public SelectRoomNumDialog_ViewBinding(SelectRoomNumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRoomNumDialog_ViewBinding(final SelectRoomNumDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.room_number_dia_tv, "field 'roomNumberDiaTv' and method 'onViewClicked'");
    target.roomNumberDiaTv = Utils.castView(view, R.id.room_number_dia_tv, "field 'roomNumberDiaTv'", TextView.class);
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dl_tv, "field 'closeDlTv' and method 'onViewClicked'");
    target.closeDlTv = Utils.castView(view, R.id.close_dl_tv, "field 'closeDlTv'", TextView.class);
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.roomNumberTv = Utils.findRequiredViewAsType(source, R.id.room_number_tv, "field 'roomNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onViewClicked'");
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.less_rooms_img, "method 'onViewClicked'");
    view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_rooms_img, "method 'onViewClicked'");
    view2131296895 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomNumberDiaTv = null;
    target.closeDlTv = null;
    target.roomNumberTv = null;

    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296680.setOnClickListener(null);
    view2131296680 = null;
    view2131296895.setOnClickListener(null);
    view2131296895 = null;
  }
}
