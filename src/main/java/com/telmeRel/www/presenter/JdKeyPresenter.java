/*
 * Fetches a key from the server without using the base presenter. The view is passed in on each
 * call instead of being stored. The one Disposable field holds the latest request so that
 * unSubscript can cancel it.
 */
package com.telmeRel.www.presenter;

import android.util.ArrayMap;

import com.telmeRel.www.contract.JdKeyContract;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

public class JdKeyPresenter implements JdKeyContract.Presenter {
    private Disposable disposable;

    @Override
    public void getJdKey(JdKeyContract.View view) {
        // The request body is an empty map.
        ArrayMap<String, Object> objectObjectArrayMap = new ArrayMap<>();
        // Each call overwrites the field, so only the most recent request can be disposed by
        // unSubscript.
        disposable = RetrofitManager.createApi().getJdKey(objectObjectArrayMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(jdKeyBean -> {
                    if (jdKeyBean.getCode() == 200) {
                        view.onGetJdKey(jdKeyBean);
                    } else {
                        view.onError();
                    }
                }, throwable -> view.onError());
    }

    @Override
    public void unSubscript() {
        // This check covers both a call made before any request and a second dispose.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
