/*
 * MVP contract for the address list. Loading and deleting share one view callback,
 * getAddressManageList, which also receives an isDelete flag. Errors go to codeError.
 */
package com.telmeRel.www.ui.mine.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.bean.mine.AddressManageBean;

/**
 * 收货地址管理
 */
public class AddressManageContract {

    public interface View extends BaseContract.BaseView {
        void getAddressManageList(AddressManageBean bean, boolean isDelete);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getAddressList();

        void deleteAddress(String shippingId);
    }
}
