/*
 * A screen that only supplies its layout id to BaseMVPActivity; initInjector and initView both
 * have empty bodies.
 */
package com.telmeRel.www.ui.hotel.activity;

import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.presenter.TravelPresenter;

public class CancellationOrderActivity extends BaseMVPActivity<TravelPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancelltion_order;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {

    }
}
