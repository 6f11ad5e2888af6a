/*
 * Sets up an activity as an MVP view: it wraps the subclass layout in a frame with a centered
 * animated loading indicator, binds views, attaches the presenter and then calls initView.
 * Subclasses supply the layout id, create mPresenter in initInjector and fill views in initView.
 * The base class implements the view contract's loading, message and lifecycle methods and
 * detaches the presenter on destroy.
 */
package com.telmeRel.www.base;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.telmeRel.www.R;
import com.telmeRel.www.utils.ToastUtils;

/**
 * description:MVP架构模式
 */
public abstract class BaseMVPActivity<T extends BaseContract.BasePresenter > extends BasicActivity implements BaseContract.BaseView {

    protected T mPresenter;

    /**
     * Must assign mPresenter, because it runs before attachView, which skips a null presenter
     * without any error.
     */
    protected abstract void initInjector();


    protected abstract int getLayoutId();


    private View loadingView;
    private Unbinder unbinder;
    private BaseMVPActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        // The loading layout is added after the subclass layout, so it draws on top of it,
        // centered in the frame.
        FrameLayout linearRoot = new FrameLayout(this);
        LayoutInflater.from(this).inflate(getLayoutId(), linearRoot, true);//加载根布局
        View loadingRoot = LayoutInflater.from(this).inflate(R.layout.loading, null, false);//加载loading布局
        loadingView = loadingRoot.findViewById(R.id.loading);
        Glide.with(this)//原生loading
                .asGif()
                .load(R.mipmap.loading)
                .into((ImageView) loadingView);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        linearRoot.addView(loadingRoot, layoutParams);
        setContentView(linearRoot);

        // Binding after setContentView lets ButterKnife find the subclass views inside the wrapped
        // layout. initInjector, attachView and initView then run in that order, so the views exist
        // before the presenter is attached and initView runs.
        unbinder = ButterKnife.bind(this);//butterKnife绑定
        initInjector();

        attachView();
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }

        detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
        // Every menu item is reported as handled, not only the home button.
        return true;    // true表示消费事件不会传递给FragmentActivity
    }

    //关联V
    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }
    //解除关联V
    protected void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }



    //数据初始化
    protected abstract void initView();


    @Override
    public void showLoading() {
        // Only switches from GONE to VISIBLE; a loading view in any other visibility state is left
        // as it is.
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

    @Override
    public void showSuccess(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(mContext,msg);
        }
    }

    @Override
    public void showFail(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(mContext,msg);
        }
    }

    /**
     * 绑定生命周期
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Streams composed with this transformer end when the activity reaches DESTROY.
        return this.bindUntilEvent(ActivityEvent.DESTROY);
    }



}
