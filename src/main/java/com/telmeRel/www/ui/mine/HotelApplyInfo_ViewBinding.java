/*
 * Binds the views of HotelApplyInfo: the constructor looks up each required view by id under a
 * root view and assigns it to the matching field of the activity, and unbind clears those fields
 * again. Butter Knife's findRequiredViewAsType throws when a view is missing or has another type,
 * and the message names the field. So every id used here must exist in the activity's layout.
 */
package com.telmeRel.www.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class HotelApplyInfo_ViewBinding implements Unbinder {
  private HotelApplyInfo target;

  @UiThread
  public HotelApplyInfo_ViewBinding(HotelApplyInfo target) {
    // The window's decor view is the root, so this must run after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelApplyInfo_ViewBinding(HotelApplyInfo target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.hotelNameEtLL = Utils.findRequiredViewAsType(source, R.id.hotel_name_et_ll, "field 'hotelNameEtLL'", LinearLayout.class);
    target.hotelNameEt = Utils.findRequiredViewAsType(source, R.id.hotel_name_et, "field 'hotelNameEt'", EditText.class);
    target.hotelPhoneLL = Utils.findRequiredViewAsType(source, R.id.hotel_phone_ll, "field 'hotelPhoneLL'", LinearLayout.class);
    target.hotelPhoneEt = Utils.findRequiredViewAsType(source, R.id.hotel_phone, "field 'hotelPhoneEt'", EditText.class);
    target.hotelAddressEtLL = Utils.findRequiredViewAsType(source, R.id.hotel_address_et_ll, "field 'hotelAddressEtLL'", LinearLayout.class);
    target.hotelAddressEt = Utils.findRequiredViewAsType(source, R.id.hotel_address_et, "field 'hotelAddressEt'", EditText.class);
    target.hotelLinkEt = Utils.findRequiredViewAsType(source, R.id.hotel_link, "field 'hotelLinkEt'", EditText.class);
    target.hotelLinkPhoneEt = Utils.findRequiredViewAsType(source, R.id.hotel_link_phone, "field 'hotelLinkPhoneEt'", EditText.class);
    target.hotelLinkEmail = Utils.findRequiredViewAsType(source, R.id.hotel_link_email, "field 'hotelLinkEmail'", EditText.class);
    target.hotelLinkOffer = Utils.findRequiredViewAsType(source, R.id.hotel_link_offer, "field 'hotelLinkOffer'", EditText.class);
    target.hotelBusinessLicense = Utils.findRequiredViewAsType(source, R.id.hotel_business_license, "field 'hotelBusinessLicense'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and then cleared before anything else, so a second call finds null and
    // throws instead of running twice.
    HotelApplyInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds its views after unbinding.
    target.ivBack = null;
    target.hotelNameEtLL = null;
    target.hotelNameEt = null;
    target.hotelPhoneLL = null;
    target.hotelPhoneEt = null;
    target.hotelAddressEtLL = null;
    target.hotelAddressEt = null;
    target.hotelLinkEt = null;
    target.hotelLinkPhoneEt = null;
    target.hotelLinkEmail = null;
    target.hotelLinkOffer = null;
    target.hotelBusinessLicense = null;
    target.submitBtn = null;
  }
}
