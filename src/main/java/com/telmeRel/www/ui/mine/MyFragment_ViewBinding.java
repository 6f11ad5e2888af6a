/*
 * Connects MyFragment's view fields and its click handler to views found under source, and
 * reverses that in unbind. Each field is found by id and cast to its declared type, failing at
 * bind time if the view is absent or of another type. ll_header, ll_order and ll_modify each get a
 * debouncing listener that calls onViewClicked. Their views are kept in the Bound fields so unbind
 * can remove those listeners; unbind may run only once.
 */
package com.telmeRel.www.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class MyFragment_ViewBinding implements Unbinder {
    private MyFragment target;

    private View llHeaderBound;
    private View llOrderBound;
    private View llModifyBound;

    /**
     * The caller must pass the fragment's inflated root view; every id is searched beneath it.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        target.tvUnLogin = Utils.findRequiredViewAsType(source, R.id.tv_unLogin, "field 'tvUnLogin'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
        target.ivHg = Utils.findRequiredViewAsType(source, R.id.iv_hg, "field 'ivHg'", AppCompatImageView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", AppCompatImageView.class);
        View view;
        // The header row is both a field and a click target, so it is found once, cast, remembered
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onViewClicked'");
        target.llHeader = Utils.castView(view, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
        llHeaderBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
        target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
        llOrderBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_modify has no field on the fragment, so llModifyBound is the only reference kept to
        // it.
        view = Utils.findRequiredView(source, R.id.ll_modify, "method 'onViewClicked'");
        llModifyBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUnLogin = null;
        target.tvName = null;
        target.tvInfo = null;
        target.llLogin = null;
        target.ivHg = null;
        target.ivHeader = null;
        target.llHeader = null;
        target.llOrder = null;

        // Clearing the listeners stops these views from calling back into the fragment after
        // unbinding.
        llHeaderBound.setOnClickListener(null);
        llHeaderBound = null;
        llOrderBound.setOnClickListener(null);
        llOrderBound = null;
        llModifyBound.setOnClickListener(null);
        llModifyBound = null;
    }
}
