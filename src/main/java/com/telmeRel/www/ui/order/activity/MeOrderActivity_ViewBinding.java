/*
 * Connects MeOrderActivity's orderRg field to the order_rg RadioGroup and sends iv_back clicks to
 * onViewClicked; unbind clears both. The lookups throw if an id is missing or a view has the wrong
 * type.
 */
package com.telmeRel.www.ui.order.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmeRel.www.R;

public class MeOrderActivity_ViewBinding implements Unbinder {
    private MeOrderActivity target;

    /**
     * Kept only so that unbind can remove the back button's click listener.
     */
    private View ivBackBound;

    public MeOrderActivity_ViewBinding(MeOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeOrderActivity_ViewBinding(final MeOrderActivity target, View source) {
        this.target = target;

        target.orderRg = Utils.findRequiredViewAsType(source, R.id.order_rg, "field 'orderRg'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeOrderActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRg = null;

        ivBackBound.setOnClickListener(null);
        ivBackBound = null;
    }
}
