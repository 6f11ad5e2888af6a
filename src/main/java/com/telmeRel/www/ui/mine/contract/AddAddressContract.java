/*
 * MVP contract for adding an address. The presenter loads provinces, then cities for a provinceId,
 * then areas for a cityId, and each answers through its own show method on the view. addAddress
 * sends a parameter map and answers through addAdressSuccess or codeError.
 */
package com.telmeRel.www.ui.mine.contract;

import androidx.collection.ArrayMap;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.bean.BaseBean;
import com.telmeRel.www.bean.mine.AddressBean;

/**
 * 新增收货地址
 */
public class AddAddressContract {

    public interface View extends BaseContract.BaseView {
        void showProviceList(AddressBean bean);

        void showCityList(AddressBean bean);

        void showAreaList(AddressBean bean);

        void addAdressSuccess(BaseBean bean);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void getProvice();

        void getCity(int provinceId);

        void getArea(int cityId);

        void addAddress(ArrayMap<String, Object> params);
    }
}
