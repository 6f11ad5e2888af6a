/*
 * Holds the attached view in mView from attachView until detachView sets it back to null.
 * Presenter code therefore has to check for null after detach.
 */
package com.telmeRel.www.base;

/**
 * description:MVP架构模式中，P层基类
 */
public class BasePresenter<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    protected V mView;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends BaseContract.BaseView> void attachView(T view) {
        // The cast is unchecked, so a view of the wrong type fails only when mView is used as V.
        mView = (V) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
