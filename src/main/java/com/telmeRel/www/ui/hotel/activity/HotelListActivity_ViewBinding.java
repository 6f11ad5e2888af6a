/*
 * Connects HotelListActivity's fields to views in its layout and routes fourteen click targets to
 * the single target.onViewClicked(View), which must branch on the view's id. The constructor looks
 * up each required id immediately, so it must run after the activity's content view is set; a
 * missing id or a view of the wrong class throws IllegalStateException naming the field. unbind()
 * reverses the work: it nulls every bound field, detaches every listener, drops its own
 * references, and may be called only once.
 */
package com.telmeRel.www.ui.hotel.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class HotelListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses null as its already-cleared marker.
   */
  private HotelListActivity target;

  /**
   * The fourteen fields below keep each clicked view so unbind() can remove its listener; four of
   * them (iv_black, the two branch-device buttons and tv_close) have no matching activity field,
   * so this is the only reference held to them here.
   */
  private View ivBlackView;

  private View llCityView;

  private View cbHouseResourceAreaView;

  private View cbHouseResourceSortView;

  private View cbHouseResourceChooseView;

  private View cbHouseResourceChoiceView;

  private View flHouseResourceChooseView;

  private View tvAreaSureView;

  private View tvAreaResetView;

  private View tvPriceStarSureView;

  private View tvPriceStarResetView;

  private View tvBranchDeviceResetView;

  private View tvBranchDeviceSureView;

  private View tvCloseView;

  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target) {
    // Roots the lookup at the window's decor view, so ids anywhere in the activity window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListActivity_ViewBinding(final HotelListActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each click target before it is stored in its own field.
    View view;
    // Required lookup plus cast: a missing id, or a view that is not an EditText, throws
    // IllegalStateException whose message includes the quoted field description.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'searchEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Views that are both a field and a click target are found once, cast into the activity field,
    // then kept in the matching *View field for unbinding.
    view = Utils.findRequiredView(source, R.id.cb_house_resource_area, "field 'cbArea' and method 'onViewClicked'");
    target.cbArea = Utils.castView(view, R.id.cb_house_resource_area, "field 'cbArea'", CheckBox.class);
    cbHouseResourceAreaView = view;
    // The listener captures target, so the view holds a reference to the activity until unbind()
    // clears it. DebouncingOnClickListener ignores further clicks on any debouncing listener until
    // the main thread runs the re-enable step posted by the previous click, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four filter checkboxes share this one handler, so the handler has to tell them apart
        // by p0's id, for example R.id.cb_house_resource_area versus R.id.cb_house_resource_sort.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_resource_sort, "field 'cbSort' and method 'onViewClicked'");
    target.cbSort = Utils.castView(view, R.id.cb_house_resource_sort, "field 'cbSort'", CheckBox.class);
    cbHouseResourceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_resource_choose, "field 'cbChoose' and method 'onViewClicked'");
    target.cbChoose = Utils.castView(view, R.id.cb_house_resource_choose, "field 'cbChoose'", CheckBox.class);
    cbHouseResourceChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_house_resource_choice, "field 'cbChoice' and method 'onViewClicked'");
    target.cbChoice = Utils.castView(view, R.id.cb_house_resource_choice, "field 'cbChoice'", CheckBox.class);
    cbHouseResourceChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Panels and plain views bound only as fields; they get no listener here, so clicks on them do
    // not reach onViewClicked through this class.
    target.llHouseArea = Utils.findRequiredViewAsType(source, R.id.ll_house_all_area, "field 'llHouseArea'", LinearLayout.class);
    target.llHouseChoice = Utils.findRequiredViewAsType(source, R.id.ll_house_all_choice, "field 'llHouseChoice'", LinearLayout.class);
    target.llHouseSort = Utils.findRequiredViewAsType(source, R.id.ll_house_resource_sort, "field 'llHouseSort'", LinearLayout.class);
    target.llHouseAllChoose = Utils.findRequiredViewAsType(source, R.id.ll_house_all_choose, "field 'llHouseAllChoose'", LinearLayout.class);
    target.rlHouseChoose = Utils.findRequiredViewAsType(source, R.id.rl_house_resource_choose, "field 'rlHouseChoose'", RelativeLayout.class);
    target.viewHouseAllChoose = Utils.findRequiredViewAsType(source, R.id.view_house_all_choose, "field 'viewHouseAllChoose'", View.class);
    // The FrameLayout is a click target as well as a field, sharing onViewClicked with the filter
    // buttons.
    view = Utils.findRequiredView(source, R.id.fl_house_resource_choose, "field 'mFrameLayout' and method 'onViewClicked'");
    target.mFrameLayout = Utils.castView(view, R.id.fl_house_resource_choose, "field 'mFrameLayout'", FrameLayout.class);
    flHouseResourceChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are fields only, with no click handling bound here; llCity below is the
    // tappable city control.
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.etSearchContent, "field 'etSearchContent'", EditText.class);
    target.llSearchContent = Utils.findRequiredViewAsType(source, R.id.llSearchContent, "field 'llSearchContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = Utils.castView(view, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    llCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each filter panel has a sure/reset pair bound the same way: area uses tv_area_sure and
    // tv_area_reset, price/star uses tv_price_star_sure and tv_price_star_reset.
    view = Utils.findRequiredView(source, R.id.tv_area_sure, "field 'tvAreaSure' and method 'onViewClicked'");
    target.tvAreaSure = Utils.castView(view, R.id.tv_area_sure, "field 'tvAreaSure'", TextView.class);
    tvAreaSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_reset, "field 'tvAreaReset' and method 'onViewClicked'");
    target.tvAreaReset = Utils.castView(view, R.id.tv_area_reset, "field 'tvAreaReset'", TextView.class);
    tvAreaResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSortSure is bound from R.id.tv_house_resource_sort and gets no listener here, unlike the
    // other sure buttons.
    target.tvSortSure = Utils.findRequiredViewAsType(source, R.id.tv_house_resource_sort, "field 'tvSortSure'", TextView.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_house_resource_sort, "field 'rvSort'", RecyclerView.class);
    target.choiceRv = Utils.findRequiredViewAsType(source, R.id.choice_rv, "field 'choiceRv'", RecyclerView.class);
    target.deviceRv = Utils.findRequiredViewAsType(source, R.id.device_rv, "field 'deviceRv'", RecyclerView.class);
    // Field tvHouseChooseSure is bound from id tv_price_star_sure; field names and ids differ
    // here, so search by id when editing the layout.
    view = Utils.findRequiredView(source, R.id.tv_price_star_sure, "field 'tvHouseChooseSure' and method 'onViewClicked'");
    target.tvHouseChooseSure = Utils.castView(view, R.id.tv_price_star_sure, "field 'tvHouseChooseSure'", TextView.class);
    tvPriceStarSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_star_reset, "field 'tvHouseChooseReset' and method 'onViewClicked'");
    target.tvHouseChooseReset = Utils.castView(view, R.id.tv_price_star_reset, "field 'tvHouseChooseReset'", TextView.class);
    tvPriceStarResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three area lists, the price and star lists and the pull-to-refresh container are fields
    // only.
    target.rvAreaOne = Utils.findRequiredViewAsType(source, R.id.rv_house_resources_area_one, "field 'rvAreaOne'", RecyclerView.class);
    target.rvAreaTwo = Utils.findRequiredViewAsType(source, R.id.rv_house_resources_area_two, "field 'rvAreaTwo'", RecyclerView.class);
    target.rvAreaThree = Utils.findRequiredViewAsType(source, R.id.rv_house_resources_area_three, "field 'rvAreaThree'", RecyclerView.class);
    target.priceRv = Utils.findRequiredViewAsType(source, R.id.price_rv, "field 'priceRv'", RecyclerView.class);
    target.starRv = Utils.findRequiredViewAsType(source, R.id.star_rv, "field 'starRv'", RecyclerView.class);
    // refreshLayout must be a SwipeRefreshLayout; any other class at srf_list fails the cast here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // From here on the views are click targets with no activity field; a missing id still throws,
    // with a message naming only the method.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
    ivBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch_device_reset, "method 'onViewClicked'");
    tvBranchDeviceResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_branch_device_sure, "method 'onViewClicked'");
    tvBranchDeviceSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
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
    // Reads target into a local before clearing the field, so the nulling below can still reach
    // the activity.
    HotelListActivity target = this.target;
    // A second call throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.searchEt = null;
    target.recyclerView = null;
    target.cbArea = null;
    target.cbSort = null;
    target.cbChoose = null;
    target.cbChoice = null;
    target.llHouseArea = null;
    target.llHouseChoice = null;
    target.llHouseSort = null;
    target.llHouseAllChoose = null;
    target.rlHouseChoose = null;
    target.viewHouseAllChoose = null;
    target.mFrameLayout = null;
    target.tvIn = null;
    target.tvOut = null;
    target.tvCity = null;
    target.etSearchContent = null;
    target.llSearchContent = null;
    target.llCity = null;
    target.tvAreaSure = null;
    target.tvAreaReset = null;
    target.tvSortSure = null;
    target.rvSort = null;
    target.choiceRv = null;
    target.deviceRv = null;
    target.tvHouseChooseSure = null;
    target.tvHouseChooseReset = null;
    target.rvAreaOne = null;
    target.rvAreaTwo = null;
    target.rvAreaThree = null;
    target.priceRv = null;
    target.starRv = null;
    target.refreshLayout = null;

    // Removing each listener cuts the view's path back to the activity through the captured
    // target; each listener set in the constructor is removed here, fourteen in all.
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
    llCityView.setOnClickListener(null);
    llCityView = null;
    cbHouseResourceAreaView.setOnClickListener(null);
    cbHouseResourceAreaView = null;
    cbHouseResourceSortView.setOnClickListener(null);
    cbHouseResourceSortView = null;
    cbHouseResourceChooseView.setOnClickListener(null);
    cbHouseResourceChooseView = null;
    cbHouseResourceChoiceView.setOnClickListener(null);
    cbHouseResourceChoiceView = null;
    flHouseResourceChooseView.setOnClickListener(null);
    flHouseResourceChooseView = null;
    tvAreaSureView.setOnClickListener(null);
    tvAreaSureView = null;
    tvAreaResetView.setOnClickListener(null);
    tvAreaResetView = null;
    tvPriceStarSureView.setOnClickListener(null);
    tvPriceStarSureView = null;
    tvPriceStarResetView.setOnClickListener(null);
    tvPriceStarResetView = null;
    tvBranchDeviceResetView.setOnClickListener(null);
    tvBranchDeviceResetView = null;
    tvBranchDeviceSureView.setOnClickListener(null);
    tvBranchDeviceSureView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
