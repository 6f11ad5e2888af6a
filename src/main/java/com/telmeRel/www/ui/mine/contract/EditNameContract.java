/*
 * MVP contract for editing a name. The view declares nothing beyond the base view, so the
 * presenter has no specific callback to report through.
 */
package com.telmeRel.www.ui.mine.contract;

import com.telmeRel.www.base.BaseContract;

/**
 * 修改姓名
 */
public class EditNameContract {

    public interface View extends BaseContract.BaseView {
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void editName(String name);
    }
}
