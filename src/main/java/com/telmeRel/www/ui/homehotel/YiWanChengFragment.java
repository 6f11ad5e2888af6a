/*
 * Fragment that only supplies a layout. It assigns no presenter in initInjector and does no view
 * setup in initView.
 */
package com.telmeRel.www.ui.homehotel;

import android.view.View;

import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPFragment;
import com.telmeRel.www.base.BasePresenter;

public class YiWanChengFragment extends BaseMVPFragment<BasePresenter> {

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View root) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yiwancheng;
    }
}
