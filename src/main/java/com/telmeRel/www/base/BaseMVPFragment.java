/*
 * Sets up a fragment as an MVP view with the lazy visibility callbacks of BaseLazyFragment. The
 * presenter is created and attached in onCreate, before any view exists. The view tree, a frame
 * holding the subclass layout and a centered loading overlay, is built once and reused when the
 * fragment's view is created again, and initView runs each time. The presenter is detached before
 * the fragment's own destroy handling.
 */
package com.telmeRel.www.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.telmeRel.www.R;
import com.telmeRel.www.utils.ToastUtils;

/**
 * description:MVP架构模式中，V层对应Fragment
 */
public abstract class BaseMVPFragment <T extends BaseContract.BasePresenter> extends BaseLazyFragment implements BaseContract.BaseView {

    protected T mPresenter;

    protected View mRootView;// 布局View

    protected View mErrorView;// 错误布局View

    protected View mEmptyView;// 空布局View

    private Unbinder unbinder;
    private View loadingView;


    protected abstract void initInjector();


    /**
     * 设置布局
     */
    protected abstract int getLayoutId();


    //初始化视图
    protected abstract void initView(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These run in onCreate, so the presenter is attached before onCreateView, while the
        // ButterKnife-bound views do not exist yet.
        initInjector();

        attachView();


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflaterView(inflater,container);
        // ButterKnife binds against the cached root on every onCreateView, even when that root was
        // inflated earlier.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
    }


    @Override
    public void onDestroy() {
        detachView();
        super.onDestroy();
    }

    /**
     * 绑定生命周期
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Streams composed with this transformer end at the fragment's DESTROY event.
        return this.bindUntilEvent(FragmentEvent.DESTROY);
    }

    @Override
    public void showLoading() {
        if (loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 展示成功
     * @param msg 成功信息
     */
    @Override
    public void showSuccess(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // Uses ToastUtils.show, where the activity base uses showLong.
            ToastUtils.show(getActivity(), msg);
        }
    }

    /**
     * 展示失败
     * @param msg 错误信息
     */
    @Override
    public void showFail(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(getActivity(), msg);
        }
    }


    //关联V
    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }
    //解除关联V
    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    private void inflaterView(LayoutInflater inflater, ViewGroup container) {
        // 避免多次从xml中加载布局文件
        if (mRootView == null) {
            FrameLayout linearRoot = new FrameLayout(getActivity());
            inflater.inflate(getLayoutId(), linearRoot, true);
            View loadingRoot = inflater.inflate(R.layout.loading, null, false);
            loadingView = loadingRoot.findViewById(R.id.loading);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            linearRoot.addView(loadingRoot, layoutParams);
            mRootView = linearRoot;
        }
    }
}
