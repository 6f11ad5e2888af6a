/*
 * MVP contract behind the profile screen. getUserInfo answers through the view's getUserInfo,
 * setSex answers through getSex with an InfoBean, and both share codeError.
 */
package com.telmeRel.www.ui.mine.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.bean.mine.LoginBean;
import com.telmeRel.www.ui.mine.bean.InfoBean;

/**
 * 会员信息与性别
 */
public class UserInfoContract {

    public interface View extends BaseContract.BaseView {
        void getSex(InfoBean bean);

        void getUserInfo(LoginBean bean);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * The gender values are the 1 and 2 that SelectSexDialog reports.
         */
        void setSex(int gender);

        void getUserInfo();
    }
}
