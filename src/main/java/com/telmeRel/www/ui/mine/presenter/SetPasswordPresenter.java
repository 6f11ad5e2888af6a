/*
 * Sets a password by phone: getSendCode asks for an SMS code, and setPassword submits the mobile,
 * that code and the new password together. Both calls use getSysHeader and the shared code-200
 * check, showing the server msg or a fixed network message on failure.
 */
package com.telmeRel.www.ui.mine.presenter;

import androidx.collection.ArrayMap;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.mine.contract.SetPasswordContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.View>
        implements SetPasswordContract.Presenter {
    @Override
    public void getSendCode(String mobile) {
        // Same request as LoginPresenter.getSendCode, but the result goes to this contract's
        // sendCode.
        Map<String,Object> params = new ArrayMap<>();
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
    public void setPassword(String mobile, String code, String passWord) {
        // The three keys are mobile, smsCode and newPassWord; a blank code or password is not
        // checked here and goes to the server as given.
        Map<String,Object> params = new ArrayMap<>();
        params.put("mobile",mobile);
        params.put("smsCode",code);
        params.put("newPassWord",passWord);
        RetrofitManager.createApi().setPassWord(Util.getSysHeader(0,""),params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // The view is told of success only on code 200; other codes go to
                        // codeError with the server's msg.
                        mView.setSuccess(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });

    }
}
