/*
 * Shows the hotel home tab: a RecyclerView whose header holds city, address, date and filter
 * controls, above either a recommended list or a two-column odds grid. initView builds both
 * adapters, fills the header, then seeds the dates and the shared request map before the first
 * recommended load. Refresh, load-more, a city return and a date pick all edit the page counter
 * and map, then call the presenter, whose answers arrive through the View callbacks at the bottom.
 * Header clicks launch other screens with the current dates and night count. Their results update
 * the city, keyword and coordinates.
 */
package com.telmeRel.www.ui.homehotel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.atuan.datepickerlibrary.CalendarUtil;
import com.atuan.datepickerlibrary.DatePopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPFragment;
import com.telmeRel.www.bean.UserInfoBean;
import com.telmeRel.www.ui.homehotel.activity.CityActivity;
import com.telmeRel.www.ui.homehotel.activity.HotelDetailsActivity;
import com.telmeRel.www.ui.homehotel.activity.MoreHotelListActivity;
import com.telmeRel.www.ui.homehotel.adapter.HotelOddsAdapter;
import com.telmeRel.www.ui.homehotel.bean.HotelOddsBean;
import com.telmeRel.www.ui.homehotel.contract.HotelListContract;
import com.telmeRel.www.ui.homehotel.presenter.HotelListPresenter;
import com.telmeRel.www.ui.hotel.activity.HotelListActivity;
import com.telmeRel.www.ui.hotel.activity.SelectActivity;
import com.telmeRel.www.ui.hotel.adapter.HotelAdapter;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.utils.DateUtils;
import com.telmeRel.www.utils.SPUtils;
import com.telmeRel.www.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HotelListFragment extends BaseMVPFragment<HotelListPresenter> implements HotelListContract.View , View.OnClickListener{

    /**
     * Initial backing list handed to hotelAdapter; later loads go through the adapter's setNewData
     * and addData.
     */
    private List<HotelBean.ListBean> datas = new ArrayList<>();
    /**
     * Backing list for the odds grid; showOddsList clears it on refresh, appends each result and
     * hands it back to the adapter.
     */
    private List<HotelOddsBean.ListBean> oddsDatas = new ArrayList<>();
    private HotelAdapter hotelAdapter;
    private HotelOddsAdapter hotelOddsAdapter;
    private DatePopupWindow datePopupWindow;
    private TextView cityTv, addressTv, startDayTv, endDayTv, bookHotelTv, recommendTv, oddsTv, totalDayTv, moreHotelTv, priceStarTv;
    private LinearLayout mapLayout, priceStarLayout;
    private LinearLayout selectDayLayout;
    /**
     * Request code for the city picker, matched in onActivityResult; the filter screen is started
     * with 200 instead.
     */
    private static final int CODE_SELECT_CITY = 100;
    private Intent intent;
    private View headView;
    private LinearLayoutManager recommendManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Page number of the recommended list, sent as the map's "page" entry. It is reset to 1 on
     * refresh, city change or date change and incremented by load-more, so two load-mores after a
     * refresh ask for page 3.
     */
    private int page = 1;
    private GridLayoutManager oddsManager;
    private String checkInDate;
    private String checkOutDate;
    private String keyword;
    private ArrayMap<String, Object> map;
    private static final String TAG = "HotelListFragment";
    /**
     * Which tab is shown: 1 for the recommended list, 2 for the odds grid. Pull-to-refresh and
     * date changes only send a request when it is 1.
     */
    private int type = 1;
    /**
     * Default city, replaced in initHeaderView by the stored city before initMap reads it.
     */
    private String cityName = "北京";
    /**
     * Night count between check-in and check-out, 1 for the default today-to-tomorrow stay,
     * forwarded to every screen launched with dates.
     */
    private int totalDay = 1;
    /**
     * Odds page counter, set back to 1 when the dates change in odds mode.
     */
    private int oddsPage = 1;
    private ImageView clearAddressIv;
    /**
     * Coordinates taken from the stored location or from the filter screen; empty or null values
     * are left out of the hotel-search intent.
     */
    private String lat;
    private String lng;

    /**
     * Group and child indices of the picked check-in and check-out days, with -1 meaning none.
     * They are passed to the date popup builder as its initial selection and overwritten by each
     * pick.
     */
    private int startGroup = -1, endGroup = -1, startChild = -1, endChild = -1;

    @Override
    protected void initInjector() {
        mPresenter = new HotelListPresenter();
    }

    @Override
    protected void initView(View rootView) {
        // The header is inflated without a parent so it can be attached to whichever adapter is
        // showing.
        headView = View.inflate(mActivity, R.layout.header_hotel_list, null);
        recommendManager = new LinearLayoutManager(mActivity);
        hotelAdapter = new HotelAdapter(datas);
        hotelAdapter.addHeaderView(headView);
        recyclerView.setLayoutManager(recommendManager);
        recyclerView.setAdapter(hotelAdapter);

        // The odds grid uses two columns; its manager and adapter are created now but only
        // attached when the odds tab is chosen.
        oddsManager = new GridLayoutManager(mActivity, 2);
        hotelOddsAdapter = new HotelOddsAdapter(oddsDatas);

        // Order matters: initHeaderView finds the date TextViews that initDate writes, and initMap
        // reads the city and dates those two set, so the map exists before the first load below.
        initHeaderView();
        initDate();
        initMap();

        // First load fills the recommended list with page 1 as a refresh.
        mPresenter.getRecommendList(true, map);


        // Opens hotel details for the tapped hotel, passing the current stay dates and night
        // count.
        hotelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HotelBean.ListBean bean = hotelAdapter.getData().get(position);
                Intent intent = new Intent(mActivity, HotelDetailsActivity.class);
                intent.putExtra("hotelListBean", bean);
                intent.putExtra("checkInDate", checkInDate);
                intent.putExtra("checkOutDate", checkOutDate);
                intent.putExtra("totalDay", totalDay);
                startActivity(intent);
            }
        });
        // Pull-to-refresh reloads page 1 of the recommended list; in odds mode it only stops the
        // spinner.
        refreshLayout.setOnRefreshListener(() -> {
            if (type == 1) {
                page = 1;
                map.put("page", page);
                mPresenter.getRecommendList(true, map);
            } else {
                refreshLayout.setRefreshing(false);
            }
        });

        // Load-more asks for the next page with isRefresh false, so showHotelList appends the
        // result. The footer state is then set through onLoadMoreEnd, onLoadMoreComplete or
        // codeError.
        hotelAdapter.setOnLoadMoreListener(() -> {
            page++;
            map.put("page", page);
            mPresenter.getRecommendList(false, map);
        }, recyclerView);

    }

    /**
     * Defaults the stay to today through tomorrow: full dates go into requests, and month-day text
     * goes into the header.
     */
    private void initDate() {
        checkInDate = DateUtils.getTodayYMD();
        checkOutDate = DateUtils.getTomorrowYMD();
        startDayTv.setText(DateUtils.getTodayMD());
        endDayTv.setText(DateUtils.getTomorrowMD());
    }

    /**
     * Builds a fresh request map from the current city, dates and page plus the logged-in user's
     * id. Keyword and coordinates are not part of it. The page value at call time is what gets
     * stored, so callers set page first.
     */
    private void initMap() {
        map = new ArrayMap<>();
        map.put("cityName", cityName);
        map.put("checkIn", checkInDate);
        map.put("checkOut", checkOutDate);
        map.put("page", page);
        map.put("memberId", UserInfoBean.getInstance().getUserId());
    }

    private void initHeaderView() {
        cityTv = headView.findViewById(R.id.city_tv);
        addressTv = headView.findViewById(R.id.address_tv);
        mapLayout = headView.findViewById(R.id.map_layout);
        startDayTv = headView.findViewById(R.id.start_day_tv);
        endDayTv = headView.findViewById(R.id.end_day_tv);
        selectDayLayout = headView.findViewById(R.id.select_day_layout);
        bookHotelTv = headView.findViewById(R.id.book_hotel_tv);
        recommendTv = headView.findViewById(R.id.commet_tv);
        oddsTv = headView.findViewById(R.id.odds_tv);
        totalDayTv = headView.findViewById(R.id.total_day_tv);
        priceStarLayout = headView.findViewById(R.id.price_star_layout);
        priceStarTv = headView.findViewById(R.id.price_star_tv);
        cityName = SPUtils.getCityName();
        cityTv.setText(cityName);
        moreHotelTv = headView.findViewById(R.id.more_hotel_tv);
        clearAddressIv = headView.findViewById(R.id.clear_address_iv);
        cityTv.setOnClickListener(this);
        mapLayout.setOnClickListener(this);
        addressTv.setOnClickListener(this);
        selectDayLayout.setOnClickListener(this);
        bookHotelTv.setOnClickListener(this);
        recommendTv.setOnClickListener(this);
        oddsTv.setOnClickListener(this);
        bookHotelTv.setOnClickListener(this);
        priceStarLayout.setOnClickListener(this);
        moreHotelTv.setOnClickListener(this);
        clearAddressIv.setOnClickListener(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_tv:
                intent = new Intent(mActivity, CityActivity.class);
                startActivityForResult(intent, CODE_SELECT_CITY);
                break;
            // Takes the stored address and coordinates as the search location; they travel only
            // with the hotel-search intent.
            case R.id.map_layout:
                ToastUtils.show(getContext(), SPUtils.getAddress());
                addressTv.setText(SPUtils.getAddress());
                lat = SPUtils.getLat();
                lng = SPUtils.getLon();
                break;
            case R.id.select_day_layout:
                showDatePopupWindow();
                break;
            case R.id.book_hotel_tv:
                intent = new Intent(mActivity, HotelListActivity.class);
                intent.putExtra("checkInDate", checkInDate);
                intent.putExtra("checkOutDate", checkOutDate);
                intent.putExtra("totalDay", totalDay);
                // Keyword and coordinates are added only when non-empty, so clearing the address
                // drops them from the search.
                if (!TextUtils.isEmpty(keyword)) {
                    intent.putExtra(HotelListActivity.KEYWORD, keyword);
                }
                if(!TextUtils.isEmpty(lat)){
                    intent.putExtra(HotelListActivity.LAT,lat);
                }
                if(!TextUtils.isEmpty(lng)){
                    intent.putExtra(HotelListActivity.LNG,lng);
                }
                startActivity(intent);
                break;
            case R.id.commet_tv:
                type = 1;
                recommendTv.setTextColor(mActivity.getResources().getColor(R.color.dark24));
                recommendTv.setTextSize(15);
                oddsTv.setTextSize(14);
                oddsTv.setTextColor(mActivity.getResources().getColor(R.color.color_999));
                // The header view can sit in only one adapter at a time, so it is removed from
                // both before being attached to the adapter that becomes active.
                hotelAdapter.removeAllHeaderView();
                hotelOddsAdapter.removeAllHeaderView();
                hotelAdapter.addHeaderView(headView);
                recyclerView.setLayoutManager(recommendManager);
                recyclerView.setAdapter(hotelAdapter);
                break;
            case R.id.odds_tv:
                type = 2;
                oddsTv.setTextColor(mActivity.getResources().getColor(R.color.dark24));
                oddsTv.setTextSize(15);
                recommendTv.setTextColor(mActivity.getResources().getColor(R.color.color_999));
                recommendTv.setTextSize(14);
                hotelAdapter.removeAllHeaderView();
                hotelOddsAdapter.removeAllHeaderView();
                hotelOddsAdapter.addHeaderView(headView);
                recyclerView.setLayoutManager(oddsManager);
                recyclerView.setAdapter(hotelOddsAdapter);
                break;
            case R.id.price_star_layout:
                intent = new Intent(mActivity, SelectActivity.class);
                intent.putExtra("checkInDate", checkInDate);
                intent.putExtra("checkOutDate", checkOutDate);
                intent.putExtra("totalDay", totalDay);
                // The filter screen is started with request code 200, and its answer is read by
                // the result-code-200 branch in onActivityResult.
                startActivityForResult(intent, 200);
                break;
            case R.id.more_hotel_tv:
                intent = new Intent(mActivity, MoreHotelListActivity.class);
                intent.putExtra("checkInDate", checkInDate);
                intent.putExtra("checkOutDate", checkOutDate);
                intent.putExtra("totalDay", totalDay);
                startActivity(intent);
                break;
            // Clears the chosen location; the empty strings keep lat and lng out of the next
            // hotel-search intent.
            case R.id.clear_address_iv:
                addressTv.setText("");
                lat = "";
                lng = "";
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked city is saved and shown, then the map is rebuilt from page 1 before the
        // recommended list is reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_SELECT_CITY) {
            cityName = data.getStringExtra("city");
            SPUtils.setCityName(cityName);
            cityTv.setText(cityName);
            page = 1;
            initMap();
            mPresenter.getRecommendList(true, map);
        }

        // This branch tests only the result code, so any returning screen that answers with 200
        // fills in city, keyword and coordinates; an empty city keeps the current one.
        if (resultCode == 200) {
            String city = data.getStringExtra("city");
            if (!TextUtils.isEmpty(city)) {
                cityName = city;
                SPUtils.setCityName(cityName);
                cityTv.setText(cityName);
            }
            // The keyword is shown in the filter field and later sent with the hotel-search
            // intent. lat and lng overwrite any location taken from the map layout, even with null
            // when the extras are absent.
            keyword = data.getStringExtra("result");
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("lng");
            priceStarTv.setText(keyword);
        }
    }

    private void showDatePopupWindow() {
        // The popup is built once on first use and reused; later calls show it below the date row.
        if (datePopupWindow == null) {
            datePopupWindow = new DatePopupWindow.Builder(mActivity, Calendar.getInstance().getTime(), mRootView)
                    .setInitSelect(startGroup, startChild, endGroup, endChild)
                    .setInitDay(false)
                    .setDateOnClickListener(new DatePopupWindow.DateOnClickListener() {
                        @Override
                        public void getDate(String startDate, String endDate, int startGroupIndex, int startChildIndex, int endGroupIndex, int endChildIndex) {
                            // Saves the picked indices into the fields that were given to the
                            // builder.
                            startGroup = startGroupIndex;
                            startChild = startChildIndex;
                            endGroup = endGroupIndex;
                            endChild = endChildIndex;
                            String startDateMD = DateUtils.FormatDateMD(startDate);
                            String endDateMD = DateUtils.FormatDateMD(endDate);
                            startDayTv.setText(startDateMD);
                            endDayTv.setText(endDateMD);
                            checkInDate = DateUtils.formatDate(startDate);
                            checkOutDate = DateUtils.formatDate(endDate);
                            // The night count comes back as a string and is parsed; a non-numeric
                            // result would throw NumberFormatException.
                            String totalDayString = CalendarUtil.getTwoDay(endDate, startDate);
                            totalDay = Integer.parseInt(totalDayString);
                            totalDayTv.setText(totalDay+"晚");
                            // Only the recommended tab sends a request after a date change; in
                            // odds mode the map is rebuilt with the new dates and no request is
                            // made.
                            if (type == 1) {
                                page = 1;
                                initMap();
                                mPresenter.getRecommendList(true, map);
                            } else {
                                oddsPage = 1;
                                initMap();
                            }
                        }
                    }).builder();
        } else {
            datePopupWindow.showAsDropDown(selectDayLayout);
        }
    }

    @Override
    public void showHotelList(boolean isRefresh, HotelBean bean) {
        // Each response stops the pull-to-refresh spinner first.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A null bean or list leaves the adapter unchanged; otherwise a refresh replaces the items
        // and a load-more appends them.
        if (bean != null && bean.getList() != null) {
            if (isRefresh) {
                hotelAdapter.setNewData(bean.getList());
            } else {
                hotelAdapter.addData(bean.getList());
            }
        }
    }

    @Override
    public void codeError(String message) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Marks load-more as ended on error, so the footer stops asking for more pages.
        hotelAdapter.loadMoreEnd();
        ToastUtils.show(mActivity, message);
    }

    @Override
    public void onLoadMoreEnd() {
        hotelAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadMoreComplete() {
        hotelAdapter.loadMoreComplete();
    }

    @Override
    public void showOddsList(boolean isRefresh, HotelOddsBean bean) {
        if (bean != null && bean.getList() != null) {
            if (isRefresh) {
                // A refresh empties the accumulated odds before the new page is added; without
                // this a reload would duplicate rows.
                oddsDatas.clear();
            }
            oddsDatas.addAll(bean.getList());
            // The whole accumulated list is handed to the adapter each time, so appended rows show
            // up by replacing its data.
            hotelOddsAdapter.setNewData(oddsDatas);
        }
    }
}
