/*
 * Reads and updates the current member's profile, sending the member id from the UserInfoBean
 * singleton with the bearer header in each request. setSex posts a new sex value and getUserInfo
 * fetches the profile; each hands a code-200 bean to its view method and otherwise reports through
 * codeError.
 */
package com.telmeRel.www.ui.mine.presenter;

import androidx.collection.ArrayMap;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.mine.contract.UserInfoContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View>
        implements UserInfoContract.Presenter {
    @Override
    public void setSex(int gender) {
        Map<String,Object> params = new ArrayMap<>();
        params.put("memberId", UserInfoBean.getInstance().getUserId());
        // gender is sent as an int under the key sex with no range check here, so any integer
        // reaches the server.
        params.put("sex", gender);
        RetrofitManager.createApi().setSex(Util.getBearerHeader(),params).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // The setSex response is delivered through the view's getSex callback.
                        mView.getSex(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                },throwable->{
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void getUserInfo() {
        Map<String,Object> params = new ArrayMap<>();
        // The member id is read at call time, so it reflects whichever member the singleton holds
        // when this runs.
        params.put("memberId", UserInfoBean.getInstance().getUserId());
        RetrofitManager.createApi().getUserInfo(Util.getBearerHeader(),params).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.getUserInfo(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                },throwable->{
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }
}
