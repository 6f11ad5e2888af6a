/*
 * Loads hotel-search data for the view: areas and branches by city name, and a paged hotel list
 * from a query map. Every request uses the system header built with 0 and an empty string. A
 * response with code 200 goes to the matching show method, other codes pass the server message to
 * codeError, and failures pass a fixed network-error message. Only the hotel list also signals the
 * view's load-more state.
 */
package com.telmeRel.www.ui.hotel.presenter;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.constant.AppConstant;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.hotel.contract.HotelListContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class HotelListPresenter extends BasePresenter<HotelListContract.View> implements HotelListContract.Presenter {

    @Override
    public void getSelectAreaData(String cityName) {
        RetrofitManager.createApi().getSelectAreaData(Util.getSysHeader(0, ""),cityName)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200){
                        mView.showSelectArea(bean);
                    }else {
                        mView.codeError(bean.getMsg());
                    }
                },e->{
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });

    }

    @Override
    public void getBranchList(String cityName) {
        // Same handling as getSelectAreaData, but the result goes to showBranchList.
        RetrofitManager.createApi().getBranchList(Util.getSysHeader(0, ""),cityName)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200){
                        mView.showBranchList(bean);
                    }else {
                        mView.codeError(bean.getMsg());
                    }
                },e->{
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void getHotelList(boolean isRefresh, Map<String, Object> map) {
        RetrofitManager.createApi().getHotelList(Util.getSysHeader(0, ""),map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200){
                        // A refresh replaces the list. It signals only the end of data: if
                        // PAGE_SIZE is 10, a refresh returning 7 hotels calls onLoadMoreEnd, while
                        // a refresh returning 10 calls neither end nor complete.
                        if (isRefresh){
                            mView.showHotelList(isRefresh,bean);
                            if (bean.getList().size()< AppConstant.PAGE_SIZE){
                                mView.onLoadMoreEnd();
                            }
                        }else {
                            // A load-more page always reports one outcome. With PAGE_SIZE 10, a
                            // page of 7 calls onLoadMoreEnd and a page of 10 calls
                            // onLoadMoreComplete, so another page can be requested.
                            mView.showHotelList(isRefresh,bean);
                            if (bean.getList().size()<AppConstant.PAGE_SIZE){
                                mView.onLoadMoreEnd();
                            }else {
                                mView.onLoadMoreComplete();
                            }
                        }
                    }else {
                        mView.codeError(bean.getMsg());
                    }
                },e->{
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });

    }
}
