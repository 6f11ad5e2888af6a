/*
 * Native view for React Native that shows a vertical list of recommended hotels. On construction
 * it adds a full-size RecyclerView and requests page 1 for the saved city, a stay from today to
 * tomorrow, and the current member. It then fills the adapter with the reply's list. The request
 * runs once per view instance.
 */
package com.telmeRel.www.widget;

import android.content.Context;
import android.util.ArrayMap;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.hotel.adapter.HotelAdapter;
import com.telmeRel.www.utils.DateUtils;
import com.telmeRel.www.utils.SPUtils;
import com.telmeRel.www.utils.Util;

import java.util.ArrayList;

/**
 * 给RN用的原生酒店列表：当前城市的推荐酒店
 */
public class HotelListView extends LinearLayout {

    public HotelListView(Context context) {
        super(context);
        HotelAdapter adapter = new HotelAdapter(new ArrayList<>());
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("cityName", SPUtils.getCityName());
        map.put("checkIn", DateUtils.getTodayYMD());
        // Today to tomorrow means the listed prices are for a single night starting today.
        map.put("checkOut", DateUtils.getTomorrowYMD());
        map.put("page", 1);
        map.put("memberId", UserInfoBean.getInstance().getUserId());
        // Errors are only printed, which leaves the list empty.
        RetrofitManager.createApi()
                .getCommendList(Util.getSysHeader(0, ""), map)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> adapter.setNewData(bean.getList()), Throwable::printStackTrace);
    }
}
