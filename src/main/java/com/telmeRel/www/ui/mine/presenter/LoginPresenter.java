/*
 * Drives phone login: requesting an SMS code, then logging in either with that code or with a
 * password. Each method builds an ArrayMap of form fields, sends it with getSysHeader, and on code
 * 200 calls the view. Both login paths report success through the same codeLoginSuccess callback,
 * so the view cannot tell them apart by callback alone. Any other code shows the server msg, and a
 * thrown error shows a fixed network-error message.
 */
package com.telmeRel.www.ui.mine.presenter;

import androidx.collection.ArrayMap;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.mine.contract.LoginContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter {
    @Override
    public void getSendCode(String mobile) {

        Map<String,Object> params = new ArrayMap<>();
        // Only the mobile number is sent; the returned bean is passed to sendCode as is.
        params.put("mobile",mobile);
        RetrofitManager.createApi().getSendCode(Util.getSysHeader(0,""),params).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.sendCode(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void codeLogin(String phone, String code) {

        Map<String,Object> params = new ArrayMap<>();
        params.put("mobile",phone);
        // The code travels under the key verifyCode, whereas SetPasswordPresenter sends its code
        // as smsCode.
        params.put("verifyCode",code);
        RetrofitManager.createApi().codeLogin(Util.getSysHeader(0,""),params).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.codeLoginSuccess(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void passwordLogin(String phone, String passWord) {
        Map<String,Object> params = new ArrayMap<>();
        params.put("mobile",phone);
        // The key is passWord with a capital W, the same spelling setPassword uses in newPassWord.
        params.put("passWord",passWord);
        RetrofitManager.createApi().passwordLogin(Util.getSysHeader(0,""),params).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.codeLoginSuccess(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }
}
