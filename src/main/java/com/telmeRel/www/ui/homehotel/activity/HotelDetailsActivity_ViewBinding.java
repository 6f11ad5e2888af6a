/*
 * View binding for HotelDetailsActivity. It finds each field's view by id under a source view (the
 * window's decor view by default) and casts it to the field's type. Clicks on collect_tv and
 * back_img are wired to onViewClicked through debouncing listeners. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.telmeRel.www.ui.homehotel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class HotelDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private HotelDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View backImgView;

  private View collectTvView;

  @UiThread
  public HotelDetailsActivity_ViewBinding(HotelDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailsActivity_ViewBinding(final HotelDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, with the given description in the message.
    target.hotelIv = Utils.findRequiredViewAsType(source, R.id.hotel_iv, "field 'hotelIv'", ImageView.class);
    target.hotelNameTv = Utils.findRequiredViewAsType(source, R.id.hotel_name_tv, "field 'hotelNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.checkInOutTv = Utils.findRequiredViewAsType(source, R.id.check_in_out_tv, "field 'checkInOutTv'", TextView.class);
    // Found as a plain View first because it serves both the field and the click listener, which
    // is why the description names both uses.
    view = Utils.findRequiredView(source, R.id.collect_tv, "field 'collectTv' and method 'onViewClicked'");
    target.collectTv = Utils.castView(view, R.id.collect_tv, "field 'collectTv'", TextView.class);
    collectTvView = view;
    // The debouncing listener ignores repeat clicks until it is re-enabled on the main thread, so
    // a quick double tap sends one collect request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serviceRv = Utils.findRequiredViewAsType(source, R.id.service_rv, "field 'serviceRv'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // back_img has only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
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
    HotelDetailsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotelIv = null;
    target.hotelNameTv = null;
    target.addressTv = null;
    target.checkInOutTv = null;
    target.collectTv = null;
    target.serviceRv = null;
    target.recyclerView = null;

    // Removing the listeners means the retained views no longer reach the activity through target.
    collectTvView.setOnClickListener(null);
    collectTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
