/*
 * MVP contract for a nickname change: the presenter sends the new name and answers through
 * updateNickName with an InfoBean, or through codeError with a message.
 */
package com.telmeRel.www.ui.mine.contract;

import com.telmeRel.www.base.BaseContract;
import com.telmeRel.www.ui.mine.bean.InfoBean;

/**
 * 修改昵称
 */
public class EditNickNameContract {

    public interface View extends BaseContract.BaseView {
        void updateNickName(InfoBean bean);

        void codeError(String msg);
    }

    public interface Presenter extends BaseContract.BasePresenter<View> {
        void updateNickName(String nickName);
    }
}
