/*
 * Sends a nickname change for the current member and reports the server's answer to the view.
 */
package com.telmeRel.www.ui.mine.presenter;

import androidx.collection.ArrayMap;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.mine.contract.EditNickNameContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class EditNickNamePresenter extends BasePresenter<EditNickNameContract.View>
        implements EditNickNameContract.Presenter {
    @Override
    public void updateNickName(String nickName) {
        // The map is declared as Map but built as an ArrayMap; it carries the member id read from
        // the UserInfoBean singleton at call time, plus the new nickname.
        Map<String,Object> params = new ArrayMap<>();
        params.put("memberId", UserInfoBean.getInstance().getUserId());
        params.put("nickName",nickName);
        RetrofitManager.createApi().updateNickName(Util.getBearerHeader(),params).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // Only code 200 counts as success; any other code shows the server's msg
                        // via codeError.
                        mView.updateNickName(bean);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

}
