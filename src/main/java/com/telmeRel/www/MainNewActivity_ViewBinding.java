/*
 * Assigns MainNewActivity's view fields: the constructors look up each view by id under a root
 * view and store it on the activity, and unbind clears them again. ButterKnife.bind in the
 * activity's onCreate constructs this class.
 */
package com.telmeRel.www;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainNewActivity_ViewBinding implements Unbinder {
  private MainNewActivity target;

  public MainNewActivity_ViewBinding(MainNewActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MainNewActivity_ViewBinding(MainNewActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name appears in
    // that error.
    target.hotelRb = Utils.findRequiredViewAsType(source, R.id.hotel_rb, "field 'hotelRb'", RadioButton.class);
    target.jdRb = Utils.findRequiredViewAsType(source, R.id.jd_rb, "field 'jdRb'", RadioButton.class);
    target.vipRb = Utils.findRequiredViewAsType(source, R.id.vip_rb, "field 'vipRb'", RadioButton.class);
    target.meRb = Utils.findRequiredViewAsType(source, R.id.me_rb, "field 'meRb'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainNewActivity target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelRb = null;
    target.jdRb = null;
    target.vipRb = null;
    target.meRb = null;
    target.radioGroup = null;
  }
}
