/*
 * Shows the profile tab: a label reflecting the login state in the shared UserInfoBean, plus rows
 * that open the login, profile or order screens. initView fills the label once from the singleton.
 * After that the label changes only through onLoginEvent, which receives the LoginEvent posted by
 * LoginActivity. EventBus registration is made in onCreate and removed in onDestroy, so it spans
 * the fragment's lifetime rather than its view's.
 */
package com.telmeRel.www.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPFragment;
import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.event.LoginEvent;
import com.telmeRel.www.ui.order.activity.MeOrderActivity;
import com.telmeRel.www.utils.LogUtils;
import com.telmeRel.www.utils.ScreenUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseMVPFragment<BasePresenter> {

    @BindView(R.id.tv_unLogin)
    TextView tvUnLogin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.iv_hg)
    AppCompatImageView ivHg;
    @BindView(R.id.iv_header)
    AppCompatImageView ivHeader;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;

    private LinearLayout mLl_header;
    private Intent intent;

    /**
     * The same instance LoginActivity writes to on success, so isLogin and the nickname read here
     * reflect the latest login.
     */
    private UserInfoBean userInfoBean;
    private static final String TAG = "MyFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_minepage;
    }


    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(View view) {

        userInfoBean = UserInfoBean.getInstance();
        // When logged out, the label shows the not-logged-in text. When logged in but with no
        // nickname, initUserView leaves the label as the layout defines it.
        if (userInfoBean.isLogin()) {
            initUserView();
        } else {
            tvUnLogin.setVisibility(View.VISIBLE);
            tvUnLogin.setText("未登录");
        }
    }

    private void initUserView() {

        LogUtils.Log(TAG, "userInfoBean.getNickName()------" + userInfoBean.getNickName());
        if (!TextUtils.isEmpty(userInfoBean.getNickName())) {
            tvUnLogin.setText(userInfoBean.getNickName());
            tvUnLogin.setVisibility(View.VISIBLE);
            // Loads the avatar into ivHg with both sides sized to 20 dp, converted to pixels for
            // the screen density. It loads only when a nickname exists.
            Glide.with(this).load(userInfoBean.getHeadImgUrl()).override(ScreenUtil.dp2px(mActivity, 20.0F)).into(ivHg);
        }
    }

    @OnClick({R.id.ll_header, R.id.ll_modify, R.id.ll_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_header:
            case R.id.ll_modify:
                // The header and modify rows share this case. Login state is checked at tap time,
                // so after logging in the same row opens the profile screen instead of login.
                if (!userInfoBean.isLogin()) {
                    startActivity(new Intent(mActivity, LoginActivity.class));
                } else {
                    intent = new Intent(mActivity, UserInfoActivity.class);
                    startActivity(intent);
                }
                break;
            // The order row opens its screen without any login check.
            case R.id.ll_order:
                intent = new Intent(mActivity, MeOrderActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super runs first. The isRegistered guard below keeps a repeated onCreate from
        // registering twice, which EventBus rejects with an exception.
        super.onCreate(savedInstanceState);
        //初始化EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so LoginEvent is no longer delivered to a
        // destroyed fragment.
        super.onDestroy();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN thread mode delivers on the UI thread, which the handler needs because it changes a
     * view. The text comes from the singleton LoginActivity filled before posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        tvUnLogin.setVisibility(View.VISIBLE);
        tvUnLogin.setText(userInfoBean.getNickName());
    }
}
