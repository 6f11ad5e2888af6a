/*
 * Fragment on BaseMVPFragment typed with BasePresenter whose only contribution is the
 * fragment_notuserd layout; initInjector and initView have no body.
 */
package com.telmeRel.www.ui.personal.fragment;

import android.view.View;

import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPFragment;
import com.telmeRel.www.base.BasePresenter;

/**
 * @Description 失效
 */
public class NotUserdFragment extends BaseMVPFragment<BasePresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notuserd;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(View contentView) {

    }
}
