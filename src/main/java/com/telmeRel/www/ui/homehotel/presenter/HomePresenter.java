/*
 * Presenter for the home screen with two requests: loading home data, and creating an order from
 * the logged-in user's profile. Both send code 200 responses to the view, send other codes to
 * codeError with the server message, and show a fixed network-error text when the request fails.
 * Neither request shows a loading indicator.
 */
package com.telmeRel.www.ui.homehotel.presenter;

import androidx.collection.ArrayMap;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.homehotel.contract.HomeContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Override
    public void getHomeData() {
        // Home data goes out with Util.sysHeader(), while order creation below uses the bearer
        // header.
        RetrofitManager.createApi()
                .getHomeData(Util.sysHeader())
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.getHomeData(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }

                }, e -> {
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void setCreateOrder() {
        // The contact name, phone and member id are read from the UserInfoBean singleton each time
        // this runs, so the request carries whatever profile is current at that moment.
        Map<String, Object> map = new ArrayMap<>();
        map.put("contact", UserInfoBean.getInstance().getNickName());
        map.put("telPhone", UserInfoBean.getInstance().getPhone());
        map.put("memberId", UserInfoBean.getInstance().getUserId());

        RetrofitManager.createApi()
                .setCreateOrder(Util.getBearerHeader(), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        mView.getCreateData(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }

                }, e -> {
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }
}
