/*
 * Collects subscriptions added by subclasses and disposes them all when the screen is destroyed.
 */
package com.telmeRel.www.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * description:Activity基类，页面销毁时释放订阅
 */
public class BasicActivity extends MedialActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // clear() disposes every subscription but keeps the container usable. It runs before
        // super.onDestroy.
        disposables.clear();
        super.onDestroy();
    }
}
