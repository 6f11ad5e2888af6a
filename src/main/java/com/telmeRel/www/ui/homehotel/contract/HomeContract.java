/*
 * Pairs the home screen's view callbacks with its presenter, which loads home data or creates an
 * order and answers with item beans or an error message.
 */
package com.telmeRel.www.ui.homehotel.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.bean.HomepageItemBean;

public class HomeContract {
    
    public interface View extends BaseContract.BaseView {

        void getHomeData(HomepageItemBean itemBean);

        void getCreateData(HomepageItemBean itemBean);
        
        void codeError(String message);
    }

    public interface Presenter extends BaseContract.BasePresenter<HomeContract.View> {
        void getHomeData();

        void setCreateOrder();
    }
}
