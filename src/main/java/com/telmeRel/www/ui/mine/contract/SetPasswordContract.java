/*
 * MVP contract for setting a password. getSendCode answers through sendCode. setPassword takes the
 * mobile, the code and the new password, and answers through setSuccess or codeError.
 */
package com.telmeRel.www.ui.mine.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.bean.BaseBean;
import com.telmeRel.www.bean.mine.SendCodeBean;

/**
 * 设置密码
 */
public class SetPasswordContract {

    public interface View extends BaseContract.BaseView {
        void sendCode(SendCodeBean bean);

        void setSuccess(BaseBean bean);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getSendCode(String mobile);

        void setPassword(String mobile, String code, String passWord);
    }
}
