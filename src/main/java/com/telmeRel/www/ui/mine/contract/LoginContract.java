/*
 * MVP contract for login. getSendCode answers through sendCode. The presenter offers both code and
 * password login, but the view declares only one success callback, codeLoginSuccess, and codeError
 * for failures.
 */
package com.telmeRel.www.ui.mine.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.bean.mine.LoginBean;
import com.telmeRel.www.bean.mine.SendCodeBean;

/**
 * 登录：验证码与密码登录
 */
public class LoginContract {

    public interface View extends BaseContract.BaseView {
        void sendCode(SendCodeBean bean);

        void codeLoginSuccess(LoginBean bean);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getSendCode(String mobile);

        void codeLogin(String phone, String code);

        void passwordLogin(String phone, String passWord);
    }
}
