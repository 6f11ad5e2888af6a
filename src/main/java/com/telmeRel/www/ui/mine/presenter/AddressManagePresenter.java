/*
 * Loads the member's address list and deletes an address by shipping id, both with the bearer
 * header and the shared code-200 check. Both successes end in the same view method,
 * getAddressManageList, with a boolean telling the view which request produced the bean.
 */
package com.telmeRel.www.ui.mine.presenter;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.mine.contract.AddressManageContract;
import com.telmeRel.www.utils.Util;

public class AddressManagePresenter extends BasePresenter<AddressManageContract.View>
        implements AddressManageContract.Presenter {
    @Override
    public void getAddressList() {
        RetrofitManager.createApi().getAddressList(Util.getBearerHeader()).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // false marks this bean as a plain list load.
                        mView.getAddressManageList(bean, false);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void deleteAddress(String shippingId) {
        RetrofitManager.createApi().deleteAddress(Util.getBearerHeader(), shippingId).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // true marks the bean as a delete result, so the view can react
                        // differently from a list load.
                        mView.getAddressManageList(bean, true);
                    } else {
                        mView.codeError(bean.getMsg());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

}
