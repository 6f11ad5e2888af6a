/*
 * Both interfaces declare no methods; the presenter extends BasePresenter without a type argument.
 */
package com.telmeRel.www.contract.mine;

import com.telmeRel.www.base.BaseContract;

public class AddressMaganeContract {
    public interface Presenter extends BaseContract.BasePresenter{


    }

    public interface View extends BaseContract.BaseView{

    }
}
