/*
 * Shows a paged, pull-to-refresh list of hotels for the city stored in SPUtils and the stay dates
 * passed in the starting Intent. initView reads the extras, fills one shared query map and asks
 * the presenter for the first page. Refresh resets the page to 1 and load-more increments it; both
 * rewrite the map's "page" entry before calling getHotelList. The View callbacks then replace or
 * extend datas and drive the adapter's load-more state, and item taps index straight into datas.
 */
package com.telmeRel.www.ui.homehotel.activity;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.ui.homehotel.bean.HotelOddsBean;
import com.telmeRel.www.ui.homehotel.contract.HotelListContract;
import com.telmeRel.www.ui.homehotel.presenter.HotelListPresenter;
import com.telmeRel.www.ui.hotel.adapter.HotelAdapter;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.utils.LogUtils;
import com.telmeRel.www.utils.SPUtils;
import com.telmeRel.www.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @use 更多酒店
 */
public class MoreHotelListActivity extends BaseMVPActivity<HotelListPresenter> implements HotelListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    private String cityName;
    private String checkInDate;
    private String checkOutDate;
    /**
     * Query parameters reused by every request; after initMap fills it, only the "page" entry is
     * rewritten.
     */
    private Map<String, Object> map;
    /**
     * One-based page number sent with each request; refresh sets it back to 1.
     */
    private int page = 1;
    /**
     * Backing list handed to HotelAdapter, so a clicked position is also an index into this list.
     */
    private List<HotelBean.ListBean> datas = new ArrayList<>();
    private HotelAdapter hotelAdapter;
    private int totalDay;

    @Override
    protected void initInjector() {
        mPresenter = new HotelListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_hotel;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        checkInDate = intent.getStringExtra("checkInDate");
        checkOutDate = intent.getStringExtra("checkOutDate");
        // Defaults to 1 night when the caller passes no totalDay extra.
        totalDay = intent.getIntExtra("totalDay", 1);
        cityName = SPUtils.getCityName();
        LogUtils.Log("cityName", "----------" + cityName);
        hotelAdapter = new HotelAdapter(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hotelAdapter);
        // Must run after the dates and city are read, because initMap copies their current values
        // into the map.
        initMap();
        //查询酒店列表
        mPresenter.getHotelList(true, map);
        // Forwards the tapped hotel with the same check-in, check-out and night count this screen
        // was opened with.
        hotelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotelBean.ListBean listBean = datas.get(position);
                Intent intent = new Intent(MoreHotelListActivity.this, HotelDetailsActivity.class);
                intent.putExtra("hotelListBean", listBean);
                intent.putExtra("checkInDate", checkInDate);
                intent.putExtra("checkOutDate", checkOutDate);
                intent.putExtra("totalDay", totalDay);
                startActivity(intent);
            }
        });
        //刷新数据
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            map.put("page", page);
            mPresenter.getHotelList(true, map);
        });
        //加载更多
        hotelAdapter.setOnLoadMoreListener(() -> {
            // The page grows before the request, so after the first page, load-more asks for page
            // 2, then page 3; false tells showHotelList to append instead of clearing.
            page++;
            map.put("page", page);
            mPresenter.getHotelList(false, map);
        }, recyclerView);
    }

    private void initMap() {
        map = new ArrayMap<>();
        map.put("cityName", cityName);
        map.put("checkIn", checkInDate);
        map.put("checkOut", checkOutDate);
        map.put("page", page);
        map.put("memberId", UserInfoBean.getInstance().getUserId());
    }

    @Override
    public void showHotelList(boolean isFresh, HotelBean hotelBean) {
        // The spinner is stopped first so it ends even when the response carries no list.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (hotelBean == null || hotelBean.getList() == null) {
            return;
        }
        // A refresh replaces the list; otherwise the page is appended, e.g. 10 loaded rows plus a
        // 10-row page give 20.
        if (isFresh) {
            datas.clear();
        }
        datas.addAll(hotelBean.getList());
        // datas is the same list the adapter was built with, so this call refreshes the adapter's
        // display of it.
        hotelAdapter.setNewData(datas);
    }

    @Override
    public void showOddsList(boolean isFresh, HotelOddsBean hotelOddsBean) {

    }

    @Override
    public void codeError(String message) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A failed request also marks load-more as ended, so the list stops requesting further
        // pages.
        hotelAdapter.loadMoreEnd();
        ToastUtils.show(this, message);
    }

    @Override
    public void onLoadMoreEnd() {
        hotelAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadMoreComplete() {
        hotelAdapter.loadMoreComplete();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_layout) {
            finish();
        }
    }
}
