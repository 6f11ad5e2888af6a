/*
 * Runs a hotel search screen that shows popular hotels for the stored city, a grid of saved search
 * history, and keyword search results in one shared list. initView reads the stay dates from the
 * launching Intent, asks the presenter for the popular list, builds both adapters and attaches the
 * listeners. The presenter answers through showHotList, showRegionResult or codeError. A search
 * swaps recyclerView over to the region adapter and hides the history block, and clearing the text
 * swaps it back. onResume reloads the history each time the screen returns, so it needs
 * historyAdapter, which initView creates.
 */
package com.telmeRel.www.ui.hotel.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmeRel.www.MainNewActivity;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.ui.homehotel.activity.HotelDetailsActivity;
import com.telmeRel.www.ui.homehotel.adapter.HotelSelectHistoryAdapter;
import com.telmeRel.www.ui.hotel.adapter.HotListAdapter;
import com.telmeRel.www.ui.hotel.adapter.RegionResultAdapter;
import com.telmeRel.www.ui.hotel.bean.HotListBean;
import com.telmeRel.www.ui.hotel.bean.RegionBean;
import com.telmeRel.www.ui.hotel.contract.SelectContract;
import com.telmeRel.www.ui.hotel.presenter.SelectPresenter;
import com.telmeRel.www.ui.impl.SelectHistoryImpl;
import com.telmeRel.www.utils.LogUtils;
import com.telmeRel.www.utils.SPUtils;
import com.telmeRel.www.utils.ScreenUtil;
import com.telmeRel.www.utils.ToastUtils;
import com.telmeRel.www.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of SelectContract, and mPresenter posts its results back through the three
 * show and error callbacks below.
 */
public class SelectActivity extends BaseMVPActivity<SelectPresenter> implements SelectContract.View {
    private static final String TAG = "SelectActivity";
    @BindView(R.id.ll_city)
    ViewGroup historyLayout;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Starts empty as the backing list of hotListAdapter, and showHotList later hands the adapter
     * a new list instead of filling this one.
     */
    private List<HotListBean.DataBean> mDatas = new ArrayList<>();
    @BindView(R.id.rv_city_history)
    RecyclerView rvHistory;
    private HotListAdapter hotListAdapter;
    private HotelSelectHistoryAdapter historyAdapter;
    /**
     * Comes from SelectHistoryImpl on every resume and is given to historyAdapter. The delete
     * handler clears this list and then notifies the adapter, so the rows disappear only while the
     * adapter shows this same list.
     */
    private List<HotListBean.DataBean.ShowDataBean> historyList;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private String keyword;
    /**
     * Holds the latest search results. Item clicks index into it by position, so it has to stay in
     * step with what regionResultAdapter shows.
     */
    private List<RegionBean.DataBean.ResultBean> regionResultBeans = new ArrayList<>();
    private RegionResultAdapter regionResultAdapter;
    /**
     * The check-in date, check-out date and night count are never read here; they are passed on
     * unchanged to HotelDetailsActivity.
     */
    private String checkInDate;
    private String checkOutDate;
    private int totalDay;

    @Override
    protected void initInjector() {
        mPresenter = new SelectPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        checkInDate = intent.getStringExtra("checkInDate");
        checkOutDate = intent.getStringExtra("checkOutDate");
        // Falls back to 1 night when the launcher sent no totalDay extra.
        totalDay = intent.getIntExtra("totalDay",1);
        LogUtils.Log(TAG, "SPUtils.getCityName()-----" + SPUtils.getCityName());
        // The request goes out before initHotAdapter runs, and showHotList uses hotListAdapter, so
        // the reply has to arrive after these init calls finish.
        mPresenter.getHotList(SPUtils.getCityName());
        initHotAdapter();
        initHistoryAdapter();
        initListener();
    }

    private void initHotAdapter() {
        hotListAdapter = new HotListAdapter(this, mDatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(hotListAdapter);

        // Built here but left detached; showRegionResult attaches it only once a search returns.
        regionResultAdapter = new RegionResultAdapter(regionResultBeans);
        regionResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SelectActivity.this, HotelDetailsActivity.class);
                intent.putExtra("hotelId",regionResultBeans.get(position).getHotelId());
                intent.putExtra("checkInDate",checkInDate);
                intent.putExtra("checkOutDate",checkOutDate);
                intent.putExtra("totalDay",totalDay);

                startActivity(intent);
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard search action and returns true to consume it, even for
                // blank input, which sends no request. Every other action returns false so the
                // default handling still applies.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    //点击搜索要的操作
                    keyword=editText.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)){
                        return true;
                    }
                    mPresenter.getRegionResult(keyword,SPUtils.getCityName());
                    return true;
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only when the text becomes empty or whitespace, and then restores the
                // history block and the popular list. Typing new text does nothing here; results
                // appear only after an explicit search.
                if (TextUtils.isEmpty(s.toString().trim())){
                    historyLayout.setVisibility(View.VISIBLE);
                    recyclerView.setAdapter(hotListAdapter);
                }
            }
        });
    }


    private void initHistoryAdapter() {
        // Starts with no data because onResume fills it from the history store.
        historyAdapter = new HotelSelectHistoryAdapter(null);
        rvHistory.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dp2px(this, 10), false));
        // The span count of 4 matches the 4 given to the spacing decoration above, so both
        // describe the same grid.
        rvHistory.setLayoutManager(new GridLayoutManager(this, 4));
        rvHistory.setAdapter(historyAdapter);
    }

    private void initListener() {
        // Returns the picked history entry's title, latitude and longitude to the caller with
        // result code 200 and closes the screen. setResult delivers these extras to whichever
        // activity started this one; the MainNewActivity target does not launch anything.
        historyAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(this, MainNewActivity.class);
            intent.putExtra("result", historyAdapter.getData().get(i).getTitle());
            intent.putExtra("lat",historyAdapter.getData().get(i).getLat());
            intent.putExtra("lng",historyAdapter.getData().get(i).getLng());

            setResult(200, intent);
            finish();
        });

        // Clears the stored history first, then the list shown on screen. The toast appears only
        // once onResume has loaded historyList.
        tvDelete.setOnClickListener(view -> {
            SelectHistoryImpl.clearHistory();
            if (historyList != null) {
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                ToastUtils.show(this, "清除成功");
            }
        });

        // A pull always reloads the popular list, even while search results are shown, and
        // showHotList ends the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getHotList(SPUtils.getCityName());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so that entries saved elsewhere show up when the user comes
        // back.
        historyList = SelectHistoryImpl.getHistoryList();
        historyAdapter.setNewData(historyList);
    }

    @Override
    public void codeError(String msg) {
        // Stops the pull spinner, if it is running, before showing the error text so the screen
        // does not stay busy.
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(this,msg);
    }

    @Override
    public void showHotList(HotListBean hotListBean) {
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // A null or empty reply leaves the previous popular list in place instead of blanking it.
        if (hotListBean != null && hotListBean.getData() != null && hotListBean.getData().size() > 0) {
            hotListAdapter.setNewData(hotListBean.getData());
        }
    }

    @Override
    public void showRegionResult(RegionBean regionBean) {
        if (refreshLayout.isRefreshing()){
            refreshLayout.setRefreshing(false);
        }
        // A non-null but empty result still hides the history and shows an empty list.
        if (regionBean != null && regionBean.getData() != null && regionBean.getData().getResult() != null ){
            // Clearing and refilling the same list object keeps the item click handler and the
            // adapter reading identical data.
            regionResultBeans.clear();
            regionResultBeans.addAll(regionBean.getData().getResult());
            regionResultAdapter.setNewData(regionResultBeans);
            historyLayout.setVisibility(View.GONE);
            recyclerView.setAdapter(regionResultAdapter);
        }
    }

    @OnClick({R.id.cancel_tv})
    public void onViewClicked(View view) {
        // Only cancel_tv is bound to this method, and it closes the screen without setting a
        // result.
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            default:
                break;
        }
    }
}
