/*
 * Profile screen. It first shows the phone and sex cached in the UserInfoBean singleton, then asks
 * the presenter for fresh member info, which fills nickname, invite code and avatar and updates
 * the cached sex. Tapping the sex label opens SelectSexDialog. The chosen value is kept in
 * selectedSex and sent to the presenter, and the cache and label change only when the getSex
 * callback arrives.
 */
package com.telmeRel.www.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.bean.mine.LoginBean;
import com.telmeRel.www.ui.mine.bean.InfoBean;
import com.telmeRel.www.ui.mine.contract.UserInfoContract;
import com.telmeRel.www.ui.mine.dialog.SelectSexDialog;
import com.telmeRel.www.ui.mine.presenter.UserInfoPresenter;
import com.telmeRel.www.utils.ToastUtils;

/**
 * 个人资料
 */
public class UserInfoActivity extends BaseMVPActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    /**
     * This is the singleton instance, so the setSex calls below change the shared object, not a
     * local copy.
     */
    private UserInfoBean userInfoBean;
    /**
     * Holds the value from the most recent setSex request until getSex confirms it. A second pick
     * made before the reply arrives overwrites it.
     */
    private int selectedSex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initInjector() {
        mPresenter = new UserInfoPresenter();
    }

    @Override
    protected void initView() {
        userInfoBean = UserInfoBean.getInstance();
        tvPhone.setText("手机号：" + userInfoBean.getPhone());
        // The cached value is shown at once so the label is filled before the network reply.
        showSex(userInfoBean.getSex());
        mPresenter.getUserInfo();
    }

    private void showSex(int sex) {
        // Maps 1 to male and 2 to female. Any other value, such as 0, shows as not set.
        tvSex.setText("性别：" + (sex == 1 ? "男" : sex == 2 ? "女" : "未设置"));
    }

    @OnClick({R.id.iv_back, R.id.tv_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sex:
                // The dialog preselects from the cached sex, not from selectedSex, so after an
                // update with no reply it still shows the last confirmed value.
                new SelectSexDialog(this, userInfoBean.getSex(), sex -> {
                    selectedSex = sex;
                    mPresenter.setSex(sex);
                }).show();
                break;
        }
    }

    @Override
    public void getUserInfo(LoginBean loginBean) {
        LoginBean.DataBean data = loginBean.getData();
        if (data != null) {
            tvNickName.setText("昵称：" + data.getNickName());
            tvInviteCode.setText("邀请码：" + data.getInviteCode());
            // The server value replaces the cached sex, so later dialogs preselect it.
            userInfoBean.setSex(data.getSex());
            showSex(data.getSex());
            // The Glide request is tied to this activity, so loading stops when the activity is
            // destroyed.
            Glide.with(this).load(data.getHeadImgUrl()).into(ivAvatar);
        }
    }

    @Override
    public void getSex(InfoBean infoBean) {
        // The response is used only for its message. The new value comes from selectedSex, which
        // was stored when the user made the choice.
        userInfoBean.setSex(selectedSex);
        showSex(selectedSex);
        ToastUtils.show(this, infoBean.getMsg());
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.show(this, msg);
    }
}
