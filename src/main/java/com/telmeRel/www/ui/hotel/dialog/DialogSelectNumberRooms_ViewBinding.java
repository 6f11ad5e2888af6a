/*
 * Connects DialogSelectNumberRooms' annotated fields and click method to the views in its window.
 * The constructor looks up each required view by ID, casts it into the matching field, and
 * installs debounced listeners that forward to onViewClicked. The click views are kept so unbind
 * can detach the listeners and clear every field. Unbind may run only once.
 */
package com.telmeRel.www.ui.hotel.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class DialogSelectNumberRooms_ViewBinding implements Unbinder {
  private DialogSelectNumberRooms target;

  private View roomNumberDiaClickView;
  private View closeDlClickView;
  private View lessRoomsClickView;
  private View plusRoomsClickView;

  public DialogSelectNumberRooms_ViewBinding(DialogSelectNumberRooms target) {
    // Uses the dialog's decor view as the search root, so this must run after the dialog's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogSelectNumberRooms_ViewBinding(final DialogSelectNumberRooms target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the ID is missing from the layout,
    // so a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.room_number_dia_tv, "field 'roomNumberDiaTv' and method 'onViewClicked'");
    target.roomNumberDiaTv = Utils.castView(view, R.id.room_number_dia_tv, "field 'roomNumberDiaTv'", TextView.class);
    roomNumberDiaClickView = view;
    // ButterKnife's debounced listener ignores rapid repeat clicks before forwarding to the
    // dialog's single click handler, which branches on view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dl_tv, "field 'closeDlTv' and method 'onViewClicked'");
    target.closeDlTv = Utils.castView(view, R.id.close_dl_tv, "field 'closeDlTv'", TextView.class);
    closeDlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.less_rooms_img, "field 'lessRoomsImg' and method 'onViewClicked'");
    target.lessRoomsImg = Utils.castView(view, R.id.less_rooms_img, "field 'lessRoomsImg'", AppCompatImageView.class);
    lessRoomsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plus_rooms_img, "field 'plusRoomsImg' and method 'onViewClicked'");
    target.plusRoomsImg = Utils.castView(view, R.id.plus_rooms_img, "field 'plusRoomsImg'", AppCompatImageView.class);
    plusRoomsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only binding with no click handler, so no view is kept for it and unbind only nulls
    // the field.
    target.roomNumberTv = Utils.findRequiredViewAsType(source, R.id.room_number_tv, "field 'roomNumberTv'", TextView.class);
  }

  /**
   * The first call clears target, so a second call throws IllegalStateException. Fields are
   * nulled, then each stored click view loses its listener.
   */
  @Override
  public void unbind() {
    DialogSelectNumberRooms target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomNumberDiaTv = null;
    target.closeDlTv = null;
    target.lessRoomsImg = null;
    target.plusRoomsImg = null;
    target.roomNumberTv = null;

    roomNumberDiaClickView.setOnClickListener(null);
    roomNumberDiaClickView = null;
    closeDlClickView.setOnClickListener(null);
    closeDlClickView = null;
    lessRoomsClickView.setOnClickListener(null);
    lessRoomsClickView = null;
    plusRoomsClickView.setOnClickListener(null);
    plusRoomsClickView = null;
  }
}
