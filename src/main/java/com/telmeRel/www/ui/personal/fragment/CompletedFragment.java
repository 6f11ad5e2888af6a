/*
 * Fragment built on BaseMVPFragment with the generic BasePresenter; it supplies only its layout,
 * fragment_complet, and does nothing in initInjector or initView.
 */
package com.telmeRel.www.ui.personal.fragment;

import android.view.View;

import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPFragment;
import com.telmeRel.www.base.BasePresenter;

/**
 * @Description 已完成
 */
public class CompletedFragment extends BaseMVPFragment<BasePresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complet;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(View contentView) {

    }
}
