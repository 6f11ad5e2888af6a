/*
 * editName has an empty body: it sends no request and calls nothing on the view.
 */
package com.telmeRel.www.ui.mine.presenter;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.ui.mine.contract.EditNameContract;

public class EditNamePresenter extends BasePresenter<EditNameContract.View>
        implements EditNameContract.Presenter {
    @Override
    public void editName(String name) {

    }
}
