/*
 * Defines the view–presenter contract: views show loading and messages and supply an RxLifecycle
 * transformer, while presenters attach to and detach from a view.
 */
package com.telmeRel.www.base;

import com.trello.rxlifecycle3.LifecycleTransformer;

public interface BaseContract extends MiddleContract {

    interface BaseView{

        /**
         * 显示进度
         */
        void showLoading();

        /**
         * 隐藏进度提示
         */
        void hideLoading();

        /**
         * 显示成功信息
         * @param msg 成功信息
         */
        void showSuccess(String msg);

        /**
         * 显示失败信息
         * @param msg 错误信息
         */
        void showFail(String msg);

        /**
         * 绑定生命周期
         * 防止RxJava内存泄漏
         */
        <T> LifecycleTransformer<T> bindToLife();
    }


    /**
     * attachView declares its own type parameter, so it accepts any BaseView whatever the
     * interface's T is.
     */
    interface BasePresenter<T extends BaseView> {

        //绑定视图view
        <T extends BaseView> void attachView(T view);


        //解绑定view
        void detachView();
    }
}
