/*
 * Lets a user sign in with a phone number plus either an SMS code or a password, switching between
 * the two forms on one screen. initView reads the starting mode from the IS_CODE_LOGIN intent
 * extra. Each tap on the mode row flips isCodeLogin and swaps which input block is visible. The
 * login button and the send-code link first read and validate the phone, code or password fields
 * into member variables, then pass them to LoginPresenter. Results arrive through the
 * LoginContract.View methods at the bottom: on success the returned data is copied into the shared
 * UserInfoBean, the screen closes and a LoginEvent is posted.
 */
package com.telmeRel.www.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sytatia.botkit.WebActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.bean.mine.LoginBean;
import com.telmeRel.www.bean.mine.SendCodeBean;
import com.telmeRel.www.event.LoginEvent;
import com.telmeRel.www.ui.mine.contract.LoginContract;
import com.telmeRel.www.ui.mine.presenter.LoginPresenter;
import com.telmeRel.www.utils.ToastUtils;
import com.telmeRel.www.utils.Util;
import com.telmeRel.www.widget.PasswordView;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.passwordView)
    PasswordView passwordView;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.code_tag_tv)
    TextView codeTagTv;
    @BindView(R.id.iv_wx)
    AppCompatImageView ivWx;
    @BindView(R.id.iv_login)
    AppCompatImageView ivLogin;
    @BindView(R.id.rl_onekey)
    RelativeLayout rlOnekey;
    @BindView(R.id.login_type_iv)
    AppCompatImageView loginTypeIv;
    @BindView(R.id.login_type_tv)
    TextView loginTypeTv;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;

    /**
     * Intent extra key; a caller sets it to false to open the screen in password mode, and when it
     * is absent the screen starts in code mode.
     */
    public static final String IS_CODE_LOGIN = "isCodeLogin";
    private static final String TAG = "LoginActivity";

    /**
     * Current mode: true shows the code form, false the password form. It must stay in step with
     * the visible layout, because login_tv picks the request type from this flag, and
     * rl_login_type sets the views from it before inverting it.
     */
    private boolean isCodeLogin = true;

    /**
     * Filled by checkPhone, checkCode and checkPassword just before each request. codeLoginSuccess
     * reads phone later, so phone holds the number from the most recent validated request.
     */
    private String phone;
    private String password;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInjector() {
        // mPresenter is inherited from BaseMVPActivity and is used by every request method below.
        mPresenter = new LoginPresenter();
    }

    @Override
    protected void initView() {

        isCodeLogin = getIntent().getBooleanExtra(IS_CODE_LOGIN, true);
        // Both branches set the same five views to opposite states. The mode row's icon and label
        // name the mode the user can switch to, not the current one: in password mode the label
        // offers code login.
        if (!isCodeLogin) {
            loginTypeIv.setBackgroundResource(R.mipmap.login_code);
            loginTypeTv.setText("验证码登录");
            llPassword.setVisibility(View.VISIBLE);
            llCode.setVisibility(View.GONE);
            codeTagTv.setVisibility(View.GONE);
        } else {
            loginTypeIv.setBackgroundResource(R.mipmap.icon_password_login);
            loginTypeTv.setText("密码登录");
            llPassword.setVisibility(View.GONE);
            llCode.setVisibility(View.VISIBLE);
            codeTagTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_wx, R.id.rl_onekey, R.id.login_tv, R.id.rl_login_type, R.id.send_code_tv, R.id.tv_privacy, R.id.tv_client})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.login_tv:
                // The flag, not which fields happen to be visible, decides which request is sent.
                if (isCodeLogin) {
                    codeLogin();
                } else {
                    passwordLogin();
                }
                break;
            case R.id.rl_login_type:
                // The views are set for the mode being entered, then the flag is inverted. For
                // example, starting in code mode (true), the password block is shown and the flag
                // becomes false.
                if (isCodeLogin) {
                    loginTypeIv.setBackgroundResource(R.mipmap.login_code);
                    loginTypeTv.setText("验证码登录");
                    llPassword.setVisibility(View.VISIBLE);
                    llCode.setVisibility(View.GONE);
                    codeTagTv.setVisibility(View.GONE);
                } else {
                    loginTypeIv.setBackgroundResource(R.mipmap.icon_password_login);
                    loginTypeTv.setText("密码登录");
                    llPassword.setVisibility(View.GONE);
                    llCode.setVisibility(View.VISIBLE);
                    codeTagTv.setVisibility(View.VISIBLE);
                }
                isCodeLogin = !isCodeLogin;
                break;
            case R.id.rl_onekey:
                finish();
                break;
            case R.id.send_code_tv:
                sendCode();
                break;
            // Both policy links open the same web screen, passing the page address and the title
            // as the url and title extras.
            case R.id.tv_privacy:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "https://app.example/h5/page/Agreement/PrivacyPolicy.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.tv_client:
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("url", "https://app.example/h5/page/Agreement/CustomerPolicy.html");
                intent2.putExtra("title", "客户政策");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * Validation short-circuits: if the phone is empty, the password is neither read nor checked,
     * so only one toast appears.
     */
    private void passwordLogin() {
        if (checkPhone() && checkPassword()) {
            mPresenter.passwordLogin(phone, password);
        }
    }

    /**
     * The countdown on sendCodeTv starts right after the request call returns, whatever result
     * later reaches sendCode(SendCodeBean).
     */
    private void sendCode() {
        if (checkPhone()) {
            mPresenter.getSendCode(phone);
            Util.getInstance().getCountTimer(sendCodeTv).start();
        }
    }

    /**
     * Same order as passwordLogin: the phone is checked first, then the code.
     */
    private void codeLogin() {
        if (checkPhone() && checkCode()) {
            mPresenter.codeLogin(phone, code);
        }
    }

    /**
     * Each check stores the raw field text in its member before testing it, so the presenter
     * receives exactly what was validated. Only emptiness is tested; any non-empty text passes.
     */
    private boolean checkPhone() {
        phone = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号");
            return false;
        }
        return true;
    }

    private boolean checkCode() {
        code = codeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(this, "请输入验证码");
            return false;
        }
        return true;
    }

    private boolean checkPassword() {
        password = passwordView.getText();
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(this, "请输入密码");
            return false;
        }
        return true;
    }

    /**
     * Shows the server's message for the send-code request. The countdown was already started in
     * sendCode().
     */
    @Override
    public void sendCode(SendCodeBean sendCodeBean) {
        ToastUtils.show(this, sendCodeBean.getMsg());
    }

    /**
     * Shows an error message supplied by the presenter.
     */
    @Override
    public void codeError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void codeLoginSuccess(LoginBean loginBean) {
        if (loginBean != null) {
            if (loginBean.getData() != null) {
                LoginBean.DataBean data = loginBean.getData();
                // UserInfoBean is a shared singleton. MyFragment reads the same instance, so these
                // values are what it shows after the event below.
                UserInfoBean userInfoBean = UserInfoBean.getInstance();
                userInfoBean.setPhone(phone);
                userInfoBean.setIsLogin(true);
                userInfoBean.setUserId(data.getMemberId());
                userInfoBean.setToken(data.getToken());
                userInfoBean.setHeadImgUrl(data.getHeadImgUrl());
                userInfoBean.setInviteCode(data.getInviteCode());
                userInfoBean.setNickName(data.getNickName());

                // finish() only schedules the close, so the post below still runs in this call.
                // MyFragment's main-thread subscriber then refreshes its name label from the
                // singleton filled above.
                finish();

                EventBus.getDefault().post(new LoginEvent());

            }
        }
    }
}
