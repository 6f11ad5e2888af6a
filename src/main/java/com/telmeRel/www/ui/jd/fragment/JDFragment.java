/*
 * Fragment that requests an app key and secret while its view is being created, then passes both
 * to KeplerApiManager.asyncInitSdk with the Application. It cancels the request when the view is
 * destroyed.
 */
package com.telmeRel.www.ui.jd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.telmeRel.www.R;
import com.telmeRel.www.bean.JDKeyBean;
import com.telmeRel.www.contract.JdKeyContract;
import com.telmeRel.www.presenter.JdKeyPresenter;

/**
 * 京东页：显示时向服务器取京东key并交给京东开普勒SDK初始化，离开时取消请求
 */
public class JDFragment extends Fragment implements JdKeyContract.View {

    private final JdKeyPresenter presenter = new JdKeyPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request starts before the layout is inflated, and its result arrives through
        // onGetJdKey because this fragment is the contract view.
        presenter.getJdKey(this);
        return inflater.inflate(R.layout.fragment_jd, container, false);
    }

    @Override
    public void onDestroyView() {
        // This pairs with getJdKey in onCreateView: each view creation starts one request, and
        // each view destruction calls this once.
        presenter.unSubscript();
        super.onDestroyView();
    }

    @Override
    public void onError() {
    }

    @Override
    public void onGetJdKey(JDKeyBean jdKeyBean) {
        // Key and secret are read from the response's data object. Both SDK callbacks are empty,
        // so the page stays the same whether initialization succeeds or fails.
        KeplerApiManager.asyncInitSdk(getActivity().getApplication(), jdKeyBean.getData().getAppKey(), jdKeyBean.getData().getAppSecret(), new AsyncInitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
