/*
 * Home page fragment. When its view is set up, it asks the presenter for home data and loads the
 * returned image. Its button starts order creation for a logged-in user and opens the login screen
 * otherwise. initView uses the presenter that initInjector creates, so initInjector must run
 * first.
 */
package com.telmeRel.www.ui.homehotel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPFragment;
import com.telmeRel.www.bean.HomepageItemBean;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.ui.homehotel.contract.HomeContract;
import com.telmeRel.www.ui.homehotel.presenter.HomePresenter;
import com.telmeRel.www.ui.mine.LoginActivity;
import com.telmeRel.www.utils.LogUtils;
import com.telmeRel.www.utils.ToastUtils;

public class MainFragment extends BaseMVPFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.main_home)
    ImageView mainHome;
    private String TAG = "MainFragment";

    @Override
    protected void initInjector() {
        mPresenter = new HomePresenter();
    }

    @Override
    protected void initView(View root) {
        mPresenter.getHomeData();
    }

    @OnClick(R.id.iv_button)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_button) {
            // Login state is read from the shared UserInfoBean singleton. When the user is logged
            // out, no order request is sent and LoginActivity is opened instead.
            if (UserInfoBean.getInstance().isLogin()) {
                mPresenter.setCreateOrder();
            } else {
                startActivity(new Intent(mActivity, LoginActivity.class));
            }
        }
    }

    @Override
    public void getHomeData(HomepageItemBean homepageItemBean) {
        // Both the bean and its data are checked, so a response with no payload leaves the current
        // image as it is.
        if (homepageItemBean != null && homepageItemBean.getData() != null) {
            Glide.with(mActivity).load(homepageItemBean.getData().getHomepage_url()).into(mainHome);
        }
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    @Override
    public void getCreateData(HomepageItemBean homepageItemBean) {
        // The created order's number is only logged here, and the screen itself does not change.
        LogUtils.Log(TAG, homepageItemBean.getData().getOrderNo());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }
}
