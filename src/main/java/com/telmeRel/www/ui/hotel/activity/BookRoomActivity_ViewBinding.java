/*
 * Connects BookRoomActivity's view fields to the views in its layout and sends clicks on ten views
 * to the activity's single onViewClicked(View) handler. The constructor looks up each id under a
 * root view, casts the view to the field's widget type and stores it on the activity. Clickable
 * views are also kept in private fields so that unbind() can detach their listeners later.
 * unbind() works once only: it clears the target, nulls every bound field, removes each listener,
 * and throws IllegalStateException if it is called again.
 */
package com.telmeRel.www.ui.hotel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class BookRoomActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind() sets this to null, and that null is what
     * marks the bindings as already cleared.
     */
    private BookRoomActivity target;

    /**
     * This field and the other private View fields hold only the clickable views, so that unbind()
     * can still reach them to remove their listeners.
     */
    private View roomTimeLinView;

    private View bookNowTvView;

    private View couponMoreLinView;

    private View checkedInPopView;

    private View houseOggLinView;

    private View backImgView;

    private View orderMinusNumberImgView;

    private View llNumView;

    private View orderPlusNumberImgView;

    private View invoiceLinView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; otherwise each required lookup fails.
     */
    public BookRoomActivity_ViewBinding(BookRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed sequence: find the view by id, cast it to the field's type, assign it to
     * the target, then attach a listener if the view takes clicks.
     */
    public BookRoomActivity_ViewBinding(final BookRoomActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message that findRequiredView
        // throws when the id is absent under source.
        view = Utils.findRequiredView(source, R.id.room_time_lin, "field 'roomTimeLin' and method 'onViewClicked'");
        // castView throws if the view found under room_time_lin is not a LinearLayout, so the
        // layout and the field type must agree.
        target.roomTimeLin = Utils.castView(view, R.id.room_time_lin, "field 'roomTimeLin'", LinearLayout.class);
        roomTimeLinView = view;
        // ButterKnife's DebouncingOnClickListener shares one debounce across these listeners, so a
        // rapid second tap on any bound view is dropped rather than calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view through unchanged, so onViewClicked has
                // to branch on view.getId() to tell the ten sources apart.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and cast in one call, and no reference to them is
        // kept here.
        target.roomTimeTv = Utils.findRequiredViewAsType(source, R.id.room_time_tv, "field 'roomTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.book_now_tv, "field 'bookNowTv' and method 'onViewClicked'");
        target.bookNowTv = Utils.castView(view, R.id.book_now_tv, "field 'bookNowTv'", TextView.class);
        bookNowTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_more_lin, "field 'couponMoreLin' and method 'onViewClicked'");
        target.couponMoreLin = Utils.castView(view, R.id.coupon_more_lin, "field 'couponMoreLin'", LinearLayout.class);
        couponMoreLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checked_in_pop, "field 'checkedInPop' and method 'onViewClicked'");
        target.checkedInPop = Utils.castView(view, R.id.checked_in_pop, "field 'checkedInPop'", LinearLayout.class);
        checkedInPopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.house_ogg_lin, "field 'houseOggLin' and method 'onViewClicked'");
        target.houseOggLin = Utils.castView(view, R.id.house_ogg_lin, "field 'houseOggLin'", LinearLayout.class);
        houseOggLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fields from here on are display-only; they get no listener and are only nulled again
        // in unbind().
        target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.hotelNameTv = Utils.findRequiredViewAsType(source, R.id.hotel_name_tv, "field 'hotelNameTv'", TextView.class);
        target.arrivalDateTv = Utils.findRequiredViewAsType(source, R.id.arrival_date_tv, "field 'arrivalDateTv'", TextView.class);
        target.dayNumTv = Utils.findRequiredViewAsType(source, R.id.day_num_tv, "field 'dayNumTv'", TextView.class);
        target.departureDateTv = Utils.findRequiredViewAsType(source, R.id.departure_date_tv, "field 'departureDateTv'", TextView.class);
        target.homeTypeTv = Utils.findRequiredViewAsType(source, R.id.home_type_tv, "field 'homeTypeTv'", TextView.class);
        target.leaveNumTv = Utils.findRequiredViewAsType(source, R.id.leave_nun_tv, "field 'leaveNumTv'", TextView.class);
        // phone_tv and check_in_name_tv are cast to EditText, so the activity's phoneTv and
        // checkInNameTv fields must be EditText-compatible for these assignments to compile.
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", EditText.class);
        target.checkInNameTv = Utils.findRequiredViewAsType(source, R.id.check_in_name_tv, "field 'checkInNameTv'", EditText.class);
        target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
        target.couponsTipsTv = Utils.findRequiredViewAsType(source, R.id.coupons_tips_tv, "field 'couponsTipsTv'", TextView.class);
        target.couponsMoneyTv = Utils.findRequiredViewAsType(source, R.id.coupons_money_tv, "field 'couponsMoneyTv'", TextView.class);
        target.invoiceTitleTv = Utils.findRequiredViewAsType(source, R.id.invoice_title_tv, "field 'invoiceTitleTv'", TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", LinearLayout.class);
        // back_img and the four views after it have a click handler but no activity field, so this
        // binding holds the only reference used to detach their listeners.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_minus_number_img, "method 'onViewClicked'");
        orderMinusNumberImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_num, "method 'onViewClicked'");
        llNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_plus_number_img, "method 'onViewClicked'");
        orderPlusNumberImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.invoice_lin, "method 'onViewClicked'");
        invoiceLinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BookRoomActivity target = this.target;
        // A second unbind() call fails here, because the first call already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so an exception later in this method still
        // leaves the binding marked as unbound.
        this.target = null;

        // Nulling every bound field lets the activity drop its references to the view hierarchy
        // once unbinding is done.
        target.roomTimeLin = null;
        target.roomTimeTv = null;
        target.bookNowTv = null;
        target.couponMoreLin = null;
        target.checkedInPop = null;
        target.houseOggLin = null;
        target.orderNumberTv = null;
        target.refreshLayout = null;
        target.hotelNameTv = null;
        target.arrivalDateTv = null;
        target.dayNumTv = null;
        target.departureDateTv = null;
        target.homeTypeTv = null;
        target.leaveNumTv = null;
        target.phoneTv = null;
        target.checkInNameTv = null;
        target.noticeTv = null;
        target.couponsTipsTv = null;
        target.couponsMoneyTv = null;
        target.invoiceTitleTv = null;
        target.priceTv = null;
        target.nameLayout = null;

        // Each anonymous listener captures target, so a listener left attached would keep the
        // activity reachable from its view; listeners are removed before the references are
        // dropped.
        roomTimeLinView.setOnClickListener(null);
        roomTimeLinView = null;
        bookNowTvView.setOnClickListener(null);
        bookNowTvView = null;
        couponMoreLinView.setOnClickListener(null);
        couponMoreLinView = null;
        checkedInPopView.setOnClickListener(null);
        checkedInPopView = null;
        houseOggLinView.setOnClickListener(null);
        houseOggLinView = null;
        // These five views are the click-only ones bound from back_img onward; they have no
        // activity field to null, only a listener to clear.
        backImgView.setOnClickListener(null);
        backImgView = null;
        orderMinusNumberImgView.setOnClickListener(null);
        orderMinusNumberImgView = null;
        llNumView.setOnClickListener(null);
        llNumView = null;
        orderPlusNumberImgView.setOnClickListener(null);
        orderPlusNumberImgView = null;
        invoiceLinView.setOnClickListener(null);
        invoiceLinView = null;
    }
}
