/*
 * Keeps the host Activity in the public mActivity field from attach until detach, when it is set
 * back to null.
 */
package com.telmeRel.www.base;

import android.app.Activity;

import com.trello.rxlifecycle3.components.support.RxFragment;

public class MiddleLazyFragment extends RxFragment {
    public Activity mActivity;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity=activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity=null;
    }
}
