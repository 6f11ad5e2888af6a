/*
 * A coupon fragment with no injection or view setup. It only supplies the fragment_couponno layout
 * to BaseMVPFragment.
 */
package com.telmeRel.www.ui.hotel.fragment;

import android.view.View;

import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPFragment;
import com.telmeRel.www.base.BasePresenter;

public class CouponsNoFragment extends BaseMVPFragment<BasePresenter> {


    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_couponno;
    }


}
