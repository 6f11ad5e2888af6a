/*
 * Requests travel banner data by posting an empty map. The view gets a callback only when the
 * request fails, and that callback carries a fixed network message.
 */
package com.telmeRel.www.presenter;

import androidx.collection.ArrayMap;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.contract.TravelContract;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;

import io.reactivex.functions.Consumer;
import okhttp3.ResponseBody;

public class TravelPresenter extends BasePresenter<TravelContract.View> implements TravelContract.Presenter {
    @Override
    public void getTravelBanner() {
        ArrayMap<String, Object> objectObjectArrayMap = new ArrayMap<>();
        RetrofitManager.createApi()
                .postRequest(objectObjectArrayMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The same fixed message is used whatever the type of the throwable.
                        mView.onError("网络异常，请稍后重试");
                    }
                });
    }
}
