/*
 * Searches hotels by city name and keyword. The method builds a request map, calls the search
 * endpoint with the bearer header and reports the result to the attached view. Loading is shown
 * before the request and hidden on both the success and failure paths. The subscription is tied to
 * the view's lifecycle through bindToLife.
 */
package com.telmeRel.www.presenter;

import android.util.ArrayMap;
import android.util.Log;

import com.google.gson.Gson;
import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.contract.HotelApplyContract;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.utils.Util;

public class HotelApplyPresenter extends BasePresenter<HotelApplyContract.View> implements HotelApplyContract.Presenter {
    @Override
    public void searchHotel(String cityName, String keyword) {
        ArrayMap<String, Object> objectArrayMap = new ArrayMap<>();
        objectArrayMap.put("cityName", cityName);
        objectArrayMap.put("keyword", keyword);
        mView.showLoading();
        RetrofitManager
                .createApi()
                .hotelApplySearchHotel(Util.getBearerHeader(), objectArrayMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(hotelApplyHotelItemBean -> {
                    mView.hideLoading();
                    // The whole response is serialized with Gson only for this debug log line.
                    Log.d("ddd", "hotelApplyHotelItemBean=======>" + new Gson().toJson(hotelApplyHotelItemBean));
                    // The view receives the result only when the code is 200. Any other code
                    // produces the same fixed message as a network failure, so the view cannot
                    // tell the two cases apart.
                    if (hotelApplyHotelItemBean.getCode() == 200) {
                        mView.onSearchHotel(hotelApplyHotelItemBean);
                    } else {
                        mView.onError("没有找到相关酒店");
                    }

                }, throwable -> {
                    mView.onError("没有找到相关酒店");
                    mView.hideLoading();
                    Log.d("ddd", "throwable========>" + throwable);
                    Log.d("ddd", "throwable========>" + throwable.getCause());
                });
    }
}
