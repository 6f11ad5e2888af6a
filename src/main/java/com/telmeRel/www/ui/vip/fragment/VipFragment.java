/*
 * Fragment on BaseMVPFragment typed with TravelPresenter; it returns fragment_vip as its layout,
 * and initInjector and initView have no body.
 */
package com.telmeRel.www.ui.vip.fragment;

import android.view.View;

import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPFragment;
import com.telmeRel.www.presenter.TravelPresenter;

public class VipFragment extends BaseMVPFragment<TravelPresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(View contentView) {

    }
}
