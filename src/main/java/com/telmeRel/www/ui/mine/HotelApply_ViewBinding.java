/*
 * Binds HotelApply's seven views by id under a root view into the activity's fields and clears
 * them again on unbind. Each lookup throws if the view is missing or has another type, so the
 * activity's layout must hold all seven ids.
 */
package com.telmeRel.www.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class HotelApply_ViewBinding implements Unbinder {
  private HotelApply target;

  @UiThread
  public HotelApply_ViewBinding(HotelApply target) {
    // With the decor view as root, the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelApply_ViewBinding(HotelApply target, View source) {
    this.target = target;

    target.hotelApplyNextBtn = Utils.findRequiredViewAsType(source, R.id.hotel_apply_next, "field 'hotelApplyNextBtn'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.searchKeywordEt = Utils.findRequiredViewAsType(source, R.id.search_keyword_et, "field 'searchKeywordEt'", EditText.class);
    target.hotelRv = Utils.findRequiredViewAsType(source, R.id.hotel_rv, "field 'hotelRv'", RecyclerView.class);
    target.selectCityLL = Utils.findRequiredViewAsType(source, R.id.select_city_ll, "field 'selectCityLL'", LinearLayout.class);
    target.cityResultTv = Utils.findRequiredViewAsType(source, R.id.city_result_tv, "field 'cityResultTv'", TextView.class);
    target.noResultTv = Utils.findRequiredViewAsType(source, R.id.no_result_tv, "field 'noResultTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelApply target = this.target;
    // Clearing target before the fields makes a second call throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelApplyNextBtn = null;
    target.ivBack = null;
    target.searchKeywordEt = null;
    target.hotelRv = null;
    target.selectCityLL = null;
    target.cityResultTv = null;
    target.noResultTv = null;
  }
}
