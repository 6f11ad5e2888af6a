/*
 * Presenter for the paged hotel list and recommendation list. The caller says whether a load is a
 * refresh or a next page, and that flag goes straight through to showHotelList. Each response's
 * list size, compared with AppConstant.PAGE_SIZE, decides whether the view's load-more ends or
 * stays open. The view must provide onLoadMoreEnd and onLoadMoreComplete as well as the list
 * callback.
 */
package com.telmeRel.www.ui.homehotel.presenter;

import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.constant.AppConstant;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.homehotel.contract.HotelListContract;
import com.telmeRel.www.utils.Util;

import java.util.Map;

public class HotelListPresenter extends BasePresenter<HotelListContract.View> implements HotelListContract.Presenter {

    @Override
    public void getHotelList(boolean isRefresh, Map<String, Object> map) {
        RetrofitManager.createApi()
                .getHotelList(Util.getSysHeader(0, ""), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        // A refreshed first page calls onLoadMoreEnd only when it is short and
                        // does nothing extra when it is full. A later page also calls
                        // onLoadMoreComplete when it is full, so that paging can go on.
                        if (isRefresh) {
                            mView.showHotelList(true, bean);
                            // A page shorter than PAGE_SIZE is taken as the last one. For example,
                            // if PAGE_SIZE were 10, a page of 7 items ends load-more, while a page
                            // of 10 keeps it open.
                            if (bean.getList().size() < AppConstant.PAGE_SIZE) {
                                mView.onLoadMoreEnd();

                            }
                        } else {
                            mView.showHotelList(false, bean);
                            if (bean.getList().size() < AppConstant.PAGE_SIZE) {
                                mView.onLoadMoreEnd();
                            } else {
                                mView.onLoadMoreComplete();
                            }
                        }
                    } else {
                        mView.codeError(bean.getMsg());
                    }

                }, e -> {
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }

    @Override
    public void getRecommendList(boolean isRefresh, Map<String, Object> map) {
        // The same paging rules as getHotelList, but against the getCommendList endpoint, with
        // isRefresh passed straight to showHotelList.
        RetrofitManager.createApi()
                .getCommendList(Util.getSysHeader(0, ""), map)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        if (isRefresh) {
                            mView.showHotelList(isRefresh, bean);
                            if (bean.getList().size() < AppConstant.PAGE_SIZE) {
                                mView.onLoadMoreEnd();
                            }
                        } else {
                            mView.showHotelList(isRefresh, bean);
                            if (bean.getList().size() < AppConstant.PAGE_SIZE) {
                                mView.onLoadMoreEnd();
                            } else {
                                mView.onLoadMoreComplete();
                            }
                        }

                    } else {
                        mView.codeError(bean.getMsg());
                    }

                }, e -> {
                    e.printStackTrace();
                    mView.codeError("网络异常，请稍后重试");
                });
    }
}
