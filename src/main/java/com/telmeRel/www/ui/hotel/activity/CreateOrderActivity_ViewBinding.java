/*
 * Connects CreateOrderActivity's view fields to the views in its layout and sends clicks on
 * back_layout, rb_zhifubao, rb_wechat and pay_now_tv to the activity's onViewClicked(View). The
 * constructor finds each id under a root view, casts it to the field's type and assigns it,
 * keeping the four clickable views so unbind() can detach their listeners. unbind() may run only
 * once: it clears the target, nulls all the activity's bound fields, removes the listeners, and
 * throws IllegalStateException if it is called again.
 */
package com.telmeRel.www.ui.hotel.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class CreateOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); that null is the check that rejects a second unbind.
     */
    private CreateOrderActivity target;

    /**
     * The four View fields exist only so unbind() can reach the clickable views and remove their
     * listeners.
     */
    private View backLayoutView;

    private View rbZhifubaoView;

    private View rbWechatView;

    private View payNowTvView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * or the required lookups fail.
     */
    public CreateOrderActivity_ViewBinding(CreateOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
        this.target = target;

        View view;
        // If back_layout is absent, findRequiredView throws, and the description string appears in
        // that exception message.
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        // castView throws if back_layout is not a RelativeLayout, so the layout and the field's
        // type must match.
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", RelativeLayout.class);
        backLayoutView = view;
        // The debounced listener drops a rapid repeat tap across all bound views, so onViewClicked
        // runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", TextView.class);
        target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'totalPriceTv'", TextView.class);
        target.freeDetailsTv = Utils.findRequiredViewAsType(source, R.id.free_details_tv, "field 'freeDetailsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rb_zhifubao, "field 'rbZhifubao' and method 'onViewClicked'");
        // The radio buttons get this click listener as well, which is how onViewClicked can set
        // both check states itself.
        target.rbZhifubao = Utils.castView(view, R.id.rb_zhifubao, "field 'rbZhifubao'", RadioButton.class);
        rbZhifubaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llZhifubaoPay = Utils.findRequiredViewAsType(source, R.id.ll_zhifubao_pay, "field 'llZhifubaoPay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_wechat, "field 'rbWeChat' and method 'onViewClicked'");
        target.rbWeChat = Utils.castView(view, R.id.rb_wechat, "field 'rbWeChat'", RadioButton.class);
        rbWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llWechatPay = Utils.findRequiredViewAsType(source, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.pay_now_tv, "field 'payNowTv' and method 'onViewClicked'");
        target.payNowTv = Utils.castView(view, R.id.pay_now_tv, "field 'payNowTv'", TextView.class);
        payNowTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        // phone_tv is cast to TextView here, matching the field type declared on this activity.
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.roomTypeTv = Utils.findRequiredViewAsType(source, R.id.room_type_tv, "field 'roomTypeTv'", TextView.class);
        target.checkInOutTv = Utils.findRequiredViewAsType(source, R.id.check_in_out_tv, "field 'checkInOutTv'", TextView.class);
        target.hotelNameTv = Utils.findRequiredViewAsType(source, R.id.hotel_name_tv, "field 'hotelNameTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
        // Display-only views are found and cast in one call, with no listener and no reference
        // kept here.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        CreateOrderActivity target = this.target;
        // Fails on a second call, because the first one already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so even if a later step throws, the binding
        // is still marked as unbound.
        this.target = null;

        target.backLayout = null;
        target.countDownTv = null;
        target.totalPriceTv = null;
        target.freeDetailsTv = null;
        target.rbZhifubao = null;
        target.llZhifubaoPay = null;
        target.rbWeChat = null;
        target.llWechatPay = null;
        target.payNowTv = null;
        target.timeTv = null;
        target.phoneTv = null;
        target.roomTypeTv = null;
        target.checkInOutTv = null;
        target.hotelNameTv = null;
        target.addressTv = null;
        target.refreshLayout = null;
        target.tvNickname = null;
        target.tvStatus = null;

        // Each listener captures target, so removing it stops the view from keeping the activity
        // reachable once the references are dropped.
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        rbZhifubaoView.setOnClickListener(null);
        rbZhifubaoView = null;
        rbWechatView.setOnClickListener(null);
        rbWechatView = null;
        payNowTvView.setOnClickListener(null);
        payNowTvView = null;
    }
}
