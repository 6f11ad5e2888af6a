/*
 * Shows a searchable, filterable hotel list for a stay whose check-in and check-out dates arrive
 * in the launching Intent. All request parameters live in one shared map. The search box,
 * pull-to-refresh, load-more, the city picker and four filter panels (area, sort, price/star,
 * brand/facilities) each edit that map, then reset or advance the page and ask the presenter for
 * hotels. The presenter answers through showHotelList, showSelectArea, showBranchList and
 * codeError, which refill lists that the adapters share with this activity. initView reads the
 * extras and builds the map with initMap before any panel can edit it, and showLayout decides
 * which panel is open from the tags set there.
 */
package com.telmeRel.www.ui.hotel.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.ui.homehotel.activity.CityActivity;
import com.telmeRel.www.ui.homehotel.activity.HotelDetailsActivity;
import com.telmeRel.www.ui.homehotel.adapter.HotelOddsAdapter;
import com.telmeRel.www.ui.hotel.adapter.BranchAdapter;
import com.telmeRel.www.ui.hotel.adapter.BusinessAdapter;
import com.telmeRel.www.ui.hotel.adapter.CenterSiteAdapter;
import com.telmeRel.www.ui.hotel.adapter.ChoiceAdapter;
import com.telmeRel.www.ui.hotel.adapter.CollegesAdapter;
import com.telmeRel.www.ui.hotel.adapter.DeviceAdapter;
import com.telmeRel.www.ui.hotel.adapter.DistanceAdapter;
import com.telmeRel.www.ui.hotel.adapter.DistrictAdapter;
import com.telmeRel.www.ui.hotel.adapter.HospitalAdapter;
import com.telmeRel.www.ui.hotel.adapter.HotelAdapter;
import com.telmeRel.www.ui.hotel.adapter.SelectAreaAdapter;
import com.telmeRel.www.ui.hotel.adapter.SelectPriceAdapter;
import com.telmeRel.www.ui.hotel.adapter.SelectStarAdapter;
import com.telmeRel.www.ui.hotel.adapter.ShowCentreAdapter;
import com.telmeRel.www.ui.hotel.adapter.SortAdapter;
import com.telmeRel.www.ui.hotel.adapter.StationsAdapter;
import com.telmeRel.www.ui.hotel.adapter.SubInfoAdapter;
import com.telmeRel.www.ui.hotel.bean.DeviceBean;
import com.telmeRel.www.ui.hotel.bean.HotelBean;
import com.telmeRel.www.ui.hotel.bean.HotelBranchBean;
import com.telmeRel.www.ui.hotel.bean.SelectAreaBean;
import com.telmeRel.www.ui.hotel.bean.StarBean;
import com.telmeRel.www.ui.hotel.contract.HotelListContract;
import com.telmeRel.www.ui.hotel.presenter.HotelListPresenter;
import com.telmeRel.www.utils.SPUtils;
import com.telmeRel.www.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// 酒店列表
public class HotelListActivity extends BaseMVPActivity<HotelListPresenter> implements HotelListContract.View {
    /**
     * Request code that onActivityResult matches to recognise the reply from the city picker.
     */
    private static final int CODE_SELECT_CITY = 100;
    /**
     * Intent extra keys that initView reads for the starting coordinates and the search text.
     */
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String KEYWORD = "keyword";
    private static final String TAG = "HotelListActivity";
    @BindView(R.id.tv_search)
    EditText searchEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cb_house_resource_area)
    CheckBox cbArea;
    @BindView(R.id.cb_house_resource_sort)
    CheckBox cbSort;
    @BindView(R.id.cb_house_resource_choose)
    CheckBox cbChoose;
    @BindView(R.id.cb_house_resource_choice)
    CheckBox cbChoice;
    @BindView(R.id.ll_house_all_area)
    LinearLayout llHouseArea;
    @BindView(R.id.ll_house_all_choice)
    LinearLayout llHouseChoice;
    @BindView(R.id.ll_house_resource_sort)
    LinearLayout llHouseSort;
    @BindView(R.id.ll_house_all_choose)
    LinearLayout llHouseAllChoose;
    @BindView(R.id.rl_house_resource_choose)
    RelativeLayout rlHouseChoose;
    @BindView(R.id.view_house_all_choose)
    View viewHouseAllChoose;
    @BindView(R.id.fl_house_resource_choose)
    FrameLayout mFrameLayout;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.etSearchContent)
    EditText etSearchContent;
    @BindView(R.id.llSearchContent)
    LinearLayout llSearchContent;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_area_sure)
    TextView tvAreaSure;
    @BindView(R.id.tv_area_reset)
    TextView tvAreaReset;
    @BindView(R.id.tv_house_resource_sort)
    TextView tvSortSure;
    @BindView(R.id.rv_house_resource_sort)
    RecyclerView rvSort;
    @BindView(R.id.choice_rv)
    RecyclerView choiceRv;
    @BindView(R.id.device_rv)
    RecyclerView deviceRv;
    @BindView(R.id.tv_price_star_sure)
    TextView tvHouseChooseSure;
    @BindView(R.id.tv_price_star_reset)
    TextView tvHouseChooseReset;
    @BindView(R.id.rv_house_resources_area_one)
    RecyclerView rvAreaOne;
    @BindView(R.id.rv_house_resources_area_two)
    RecyclerView rvAreaTwo;
    @BindView(R.id.rv_house_resources_area_three)
    RecyclerView rvAreaThree;
    @BindView(R.id.price_rv)
    RecyclerView priceRv;
    @BindView(R.id.star_rv)
    RecyclerView starRv;
    @BindView(R.id.srf_list)
    SwipeRefreshLayout refreshLayout;
    private SelectAreaAdapter selectAreaAdapter;
    private BusinessAdapter businessAdapter;
    private SelectPriceAdapter selectPriceAdapter;
    private SelectStarAdapter selectStarAdapter;
    private HospitalAdapter hospitalAdapter;
    private CollegesAdapter collegesAdapter;
    /**
     * Panels in the same order as filterCheckBoxes. showLayout uses a check box's tag as the index
     * into both arrays, so this order must match the tags 0–3 set in initView.
     */
    private View[] filterLayouts;
    private CheckBox[] filterCheckBoxes;
    private DistrictAdapter districtAdapter;
    private StationsAdapter stationsAdapter;
    private CenterSiteAdapter centerSiteAdapter;
    private SortAdapter sortAdapter;
    private ChoiceAdapter choiceAdapter;
    private BranchAdapter branchAdapter;
    private DeviceAdapter deviceAdapter;
    private HotelAdapter hotelAdapter;
    private HotelOddsAdapter hotelOddsAdapter;
    private SubInfoAdapter subInfoAdapter;
    private String cityName;
    private String lat;
    private String lng;
    private String keyword;
    private Intent intent;
    private String checkInDate;
    private String checkOutDate;
    private String totalDay;
    /**
     * Backing lists are handed to their adapters by reference and later refilled in place with
     * clear/addAll, so the adapter and this activity always read the same list object.
     */
    private List<HotelBranchBean.ResultBean.DataBean> branchBeans = new ArrayList<>();
    private List<SelectAreaBean.DataBean.DistanceBean> distanceBeans = new ArrayList<>();
    private DistanceAdapter distanceAdapter;
    private ShowCentreAdapter showCentreAdapter;
    private List<SelectAreaBean.DataBean.StationsBean> stationsBeans = new ArrayList<>();
    private List<SelectAreaBean.DataBean.BusinessBean> businessBeans = new ArrayList<>();
    private List<SelectAreaBean.DataBean.CentreSiteBean> centerSiteBeans = new ArrayList<>();
    private List<SelectAreaBean.DataBean.CollegesBean> collegesBeans = new ArrayList<>();
    private List<SelectAreaBean.DataBean.DistrictsBean> districtsBeans = new ArrayList<>();
    private List<SelectAreaBean.DataBean.HospitalsBean> hospitalsBeans = new ArrayList<>();
    private List<SelectAreaBean.DataBean.ShowCentreBean> showCentreBeans = new ArrayList<>();
    private List<SelectAreaBean.DataBean.StationsBean.SubInfoBean> subInfoBeans = new ArrayList<>();
    private List<String> selectPrices = new ArrayList<>();
    private List<StarBean> starDatas = new ArrayList<>();
    /**
     * Price bounds sent as strings. An empty string means no bound on that side; for example, the
     * last price entry sets minPrice "1000" and maxPrice "".
     */
    private String minPrice = "";
    private String maxPrice = "";
    private String areaName;
    private String sortName;
    private String priceName;
    private String starName;
    /**
     * Value sent under "sortType". The sort list handler sets it from the tapped position.
     */
    private int sortType = 1;
    /**
     * Distance radius for the area filter. When it is empty, the area confirm removes the "radius"
     * key instead of sending it.
     */
    private String radius = "";
    /**
     * Current result page. When it is 1 the next response replaces the list, and above 1 the
     * response is appended (see showHotelList).
     */
    private int page = 1;
    /**
     * Holds every request parameter. initMap replaces it once, and after that the handlers edit it
     * in place, so a value stays in force across requests until removeParameter drops it.
     */
    private Map<String, Object> map = new ArrayMap<>();
    private List<String> starSelectList = new ArrayList<>();
    private List<String> deviceSelectList = new ArrayList<>();
    private List<String> areaDatas = new ArrayList<>();
    private List<String> sortDatas = new ArrayList<>();
    private List<String> choices = new ArrayList<>();
    private List<DeviceBean> deviceBeans = new ArrayList<>();
    private StringBuilder deviceSb;
    private StringBuilder starSb;
    private String facilities;
    private String starRate;
    private String brand_id;

    /**
     * Hotels shown by hotelAdapter. The same list is passed back through setNewData after each
     * refill or append.
     */
    private List<HotelBean.ListBean> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_list;
    }

    @Override
    protected void initInjector() {
        mPresenter = new HotelListPresenter();
    }

    @Override
    protected void initView() {
        // checkInDate and checkOutDate are required extras, because length() is called on them
        // directly below.
        intent = getIntent();
        checkInDate = intent.getStringExtra("checkInDate");
        checkOutDate = intent.getStringExtra("checkOutDate");
        lat = intent.getStringExtra(LAT);
        lng = intent.getStringExtra(LNG);
        // A value longer than five characters is shown from its sixth character on, so a
        // ten-character value shows its last five after the prefix; shorter values are shown
        // whole.
        if (checkInDate.length() > 5) {
            tvIn.setText("入" + checkInDate.substring(5, checkInDate.length()));
        } else {
            tvIn.setText("入" + checkInDate);
        }
        if (checkOutDate.length() > 5) {
            tvOut.setText("离" + checkOutDate.substring(5, checkOutDate.length()));
        } else {
            tvOut.setText("离" + checkOutDate);
        }
        // Defaults to 1 when the extra is absent. It is kept as a string and parsed back to an int
        // when the details screen is opened.
        totalDay = String.valueOf(intent.getIntExtra("totalDay",1));
        tvCity.setText(SPUtils.getCityName());
        keyword = intent.getStringExtra(KEYWORD);
        searchEt.setText(keyword);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        hotelAdapter = new HotelAdapter(datas);
        recyclerView.setAdapter(hotelAdapter);
        //大标记
        mFrameLayout.setTag(-1);
        // The -1 tag set on the frame just above lets showLayout treat a tap on the frame as
        // "close everything". The list starts visible with every filter panel hidden.
        refreshLayout.setVisibility(View.VISIBLE);
        mFrameLayout.setVisibility(View.GONE);
        rvAreaOne.setLayoutManager(new LinearLayoutManager(this));
        rvAreaTwo.setLayoutManager(new LinearLayoutManager(this));
        rvAreaThree.setLayoutManager(new LinearLayoutManager(this));
        priceRv.setLayoutManager(new GridLayoutManager(HotelListActivity.this, 4));
        starRv.setLayoutManager(new GridLayoutManager(HotelListActivity.this, 4));
        rvSort.setLayoutManager(new LinearLayoutManager(this));
        choiceRv.setLayoutManager(new LinearLayoutManager(this));
        deviceRv.setLayoutManager(new LinearLayoutManager(this));
        //大标记
        cbArea.setTag(0);
        cbSort.setTag(1);
        cbChoose.setTag(2);
        cbChoice.setTag(3);
        // Array positions 0–3 equal the tags set just above, which showLayout relies on to pick
        // the panel to open.
        filterLayouts = new View[]{llHouseArea, llHouseSort, rlHouseChoose, llHouseChoice};
        filterCheckBoxes = new CheckBox[]{cbArea, cbSort, cbChoose, cbChoice};

        // initMap must run after lat, lng and keyword are read above, because it copies only the
        // non-empty ones. The first page is requested right away, before the filter panels are
        // built.
        initMap();
        mPresenter.getHotelList(true, map);
        initAreaData();
        initPriceStar();
        initHotelSort();
        initChoice();


        // Only the IME search action is handled. An empty trimmed keyword consumes the action
        // without sending a request, and any other action returns false so default handling
        // continues.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = searchEt.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        return true;
                    }
                    // The page goes back to 1 so that showHotelList replaces the list instead of
                    // appending to it.
                    page = 1;
                    map.put("page", page);
                    map.put("keyword", keyword);
                    mPresenter.getHotelList(true, map);
                    return true;
                }
                return false;
            }
        });

        hotelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes datas directly, because datas is the list the adapter displays.
                HotelBean.ListBean bean = datas.get(position);
                Intent intent = new Intent(HotelListActivity.this, HotelDetailsActivity.class);
                intent.putExtra("hotelListBean", bean);
                intent.putExtra("checkInDate",checkInDate);
                intent.putExtra("checkOutDate",checkOutDate);
                intent.putExtra("totalDay",Integer.parseInt(totalDay));
                startActivity(intent);
            }
        });

        // Pull-to-refresh resends the current map at page 1, so every active filter and keyword is
        // kept.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                map.put("page", page);
                mPresenter.getHotelList(true, map);
            }
        });

        // Load-more increments page and passes false. Because page is then above 1, showHotelList
        // appends the response. onLoadMoreEnd and onLoadMoreComplete later settle the footer.
        hotelAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                map.put("page", page);
                mPresenter.getHotelList(false, map);
            }
        }, recyclerView);
    }

    /**
     * Builds the three-column area picker. Column one lists seven categories. Column two swaps in
     * the adapter for the chosen category. Column three is used only for stations, to list a
     * station group's sub-entries. The category lists stay empty until showSelectArea fills them.
     */
    private void initAreaData() {
        areaDatas.clear();
        areaDatas.add("直线距离");
        areaDatas.add("商圈");
        areaDatas.add("景点");
        areaDatas.add("机场车站");
        areaDatas.add("行政区/县");
        areaDatas.add("高校");
        areaDatas.add("医院");
        selectAreaAdapter = new SelectAreaAdapter(areaDatas);
        rvAreaOne.setAdapter(selectAreaAdapter);
        // Asks for the area options of the stored city. The reply comes back through
        // showSelectArea, which fills the lists that the adapters created below wrap.
        mPresenter.getSelectAreaData(SPUtils.getCityName());
        distanceAdapter = new DistanceAdapter(distanceBeans);
        businessAdapter = new BusinessAdapter(businessBeans);
        centerSiteAdapter = new CenterSiteAdapter(centerSiteBeans);
        stationsAdapter = new StationsAdapter(stationsBeans);
        districtAdapter = new DistrictAdapter(districtsBeans);
        collegesAdapter = new CollegesAdapter(collegesBeans);
        hospitalAdapter = new HospitalAdapter(hospitalsBeans);
        showCentreAdapter = new ShowCentreAdapter(showCentreBeans);
        subInfoAdapter = new SubInfoAdapter(subInfoBeans);
        rvAreaTwo.setAdapter(distanceAdapter);
        rvAreaThree.setAdapter(subInfoAdapter);
        // Positions follow areaDatas: 0 distance, 1 business, 2 sights (centerSiteAdapter), 3
        // stations, 4 districts, 5 colleges, 6 hospitals. Only position 3 shows the third column.
        selectAreaAdapter.setOnSelectClickListener(new SelectAreaAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                selectAreaAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        rvAreaTwo.setAdapter(distanceAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                    case 1:
                        rvAreaTwo.setAdapter(businessAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                    case 2:
                        rvAreaTwo.setAdapter(centerSiteAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                    case 3:
                        rvAreaTwo.setAdapter(stationsAdapter);
                        rvAreaThree.setVisibility(View.VISIBLE);
                        // Preloads the third column with the first station group's sub-entries.
                        // The guard skips this when no stations are loaded or that group has no
                        // sub-info.
                        if (stationsBeans.size() > 0 && stationsBeans.get(0).getSubInfo() != null) {
                            subInfoBeans.clear();
                            subInfoBeans.addAll(stationsBeans.get(0).getSubInfo());
                            subInfoAdapter.setNewData(subInfoBeans);
                        }
                        break;
                    case 4:
                        rvAreaTwo.setAdapter(districtAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                    case 5:
                        rvAreaTwo.setAdapter(collegesAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                    case 6:
                        rvAreaTwo.setAdapter(hospitalAdapter);
                        rvAreaThree.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Distance sets only the radius and never touches lat or lng. Positions 1–4 give "1", "3",
        // "5" and "10" and position 0 clears it; any other position leaves the radius unchanged.
        // The title comes from distanceBeans at the same position.
        distanceAdapter.setOnSelectClickListener(new DistanceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                distanceAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        radius = "";
                        break;
                    case 1:
                        radius = "1";
                        break;
                    case 2:
                        radius = "3";
                        break;
                    case 3:
                        radius = "5";
                        break;
                    case 4:
                        radius = "10";
                        break;
                }
                areaName = distanceBeans.get(position).getTitle();
            }
        });
        showCentreAdapter.setOnSelectClickListener(new ShowCentreAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                showCentreAdapter.notifyDataSetChanged();
                lat = showCentreBeans.get(position).getLat();
                lng = showCentreBeans.get(position).getLng();
                areaName = showCentreBeans.get(position).getTitle();
            }
        });
        // Each point-type handler (district, business, sight, college, hospital, station
        // sub-entry) copies the tapped entry's lat, lng and title. They only reach the map when
        // the area confirm button is pressed.
        districtAdapter.setOnSelectClickListener(new DistrictAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                districtAdapter.notifyDataSetChanged();
                lat = districtsBeans.get(position).getLat();
                lng = districtsBeans.get(position).getLng();
                areaName = districtsBeans.get(position).getTitle();
            }
        });
        businessAdapter.setOnSelectClickListener(new BusinessAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                businessAdapter.notifyDataSetChanged();
                lat = businessBeans.get(position).getLat();
                lng = businessBeans.get(position).getLng();
                areaName = businessBeans.get(position).getTitle();
            }
        });
        centerSiteAdapter.setOnSelectClickListener(new CenterSiteAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                centerSiteAdapter.notifyDataSetChanged();
                lat = centerSiteBeans.get(position).getLat();
                lng = centerSiteBeans.get(position).getLng();
                areaName = centerSiteBeans.get(position).getTitle();
            }
        });
        // A station group tap only refills the third column. Positions 0–2 copy that group's
        // sub-info when it exists, and an empty or null group leaves the column empty. Any other
        // position keeps the current sub-entries.
        stationsAdapter.setOnSelectClickListener(new StationsAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                stationsAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        subInfoBeans.clear();
                        if (stationsBeans.size() > 0 && stationsBeans.get(0).getSubInfo() != null) {
                            subInfoBeans.addAll(stationsBeans.get(0).getSubInfo());
                        }
                        break;
                    case 1:
                        subInfoBeans.clear();
                        if (stationsBeans.size() > 1 && stationsBeans.get(1).getSubInfo() != null) {
                            subInfoBeans.addAll(stationsBeans.get(1).getSubInfo());
                        }
                        break;
                    case 2:
                        subInfoBeans.clear();
                        if (stationsBeans.size() > 2 && stationsBeans.get(2).getSubInfo() != null) {
                            subInfoBeans.addAll(stationsBeans.get(2).getSubInfo());
                        }
                        break;
                }
                subInfoAdapter.setNewData(subInfoBeans);
            }
        });
        collegesAdapter.setOnSelectClickListener(new CollegesAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                collegesAdapter.notifyDataSetChanged();
                lat = collegesBeans.get(position).getLat();
                lng = collegesBeans.get(position).getLng();
                areaName = collegesBeans.get(position).getTitle();
            }
        });
        hospitalAdapter.setOnSelectClickListener(new HospitalAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                hospitalAdapter.notifyDataSetChanged();
                lat = hospitalsBeans.get(position).getLat();
                lng = hospitalsBeans.get(position).getLng();
                areaName = hospitalsBeans.get(position).getTitle();
            }
        });
        subInfoAdapter.setOnSelectClickListener(new SubInfoAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                subInfoAdapter.notifyDataSetChanged();
                lat = subInfoBeans.get(position).getLat();
                lng = subInfoBeans.get(position).getLng();
                areaName = subInfoBeans.get(position).getTitle();
            }
        });
    }

    /**
     * The adapter is created over selectPrices before the list is filled, and setNewData then
     * hands it the same list object.
     */
    private void initPriceStar() {
        selectPriceAdapter = new SelectPriceAdapter(selectPrices);
        priceRv.setAdapter(selectPriceAdapter);
        selectPrices.clear();
        selectPrices.add("不限");
        selectPrices.add("¥150以下");
        selectPrices.add("¥150-¥300");
        selectPrices.add("¥300-¥450");
        selectPrices.add("¥450-¥600");
        selectPrices.add("¥600-¥1000");
        selectPrices.add("¥1000以上");
        selectPriceAdapter.setNewData(selectPrices);
        selectPriceAdapter.setOnSelectClickListener(new SelectPriceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                selectPriceAdapter.notifyDataSetChanged();
                // For example, position 3 sets minPrice "300" and maxPrice "450". Position 0
                // clears both bounds to empty strings.
                switch (position) {
                    case 0:
                        minPrice = "";
                        maxPrice = "";
                        break;
                    case 1:
                        minPrice = "";
                        maxPrice = "150";
                        break;
                    case 2:
                        minPrice = "150";
                        maxPrice = "300";
                        break;
                    case 3:
                        minPrice = "300";
                        maxPrice = "450";
                        break;
                    case 4:
                        minPrice = "450";
                        maxPrice = "600";
                        break;
                    case 5:
                        minPrice = "600";
                        maxPrice = "1000";
                        break;
                    case 6:
                        minPrice = "1000";
                        maxPrice = "";
                        break;
                }
                priceName = selectPrices.get(position);
            }
        });
        selectStarAdapter = new SelectStarAdapter(starDatas);
        starRv.setAdapter(selectStarAdapter);
        starDatas.clear();
        initStarData();
        selectStarAdapter.setNewData(starDatas);
        // Star choices are multi-select state kept inside the adapter. They are read only on
        // confirm, through getSelected.
        selectStarAdapter.setOnSelectClickListener(new SelectStarAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                selectStarAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Five fixed star options, each an id plus a display title, in display order.
     */
    private void initStarData() {
        StarBean bean = new StarBean();
        bean.setId("");
        bean.setTitle("不限");
        starDatas.add(bean);
        StarBean bean1 = new StarBean();
        bean1.setId("1");
        bean1.setTitle("经济");
        starDatas.add(bean1);
        StarBean bean2 = new StarBean();
        bean2.setId("3");
        bean2.setTitle("三星舒适");
        starDatas.add(bean2);
        StarBean bean3 = new StarBean();
        bean3.setId("4");
        bean3.setTitle("四星高档");
        starDatas.add(bean3);
        StarBean bean4 = new StarBean();
        bean4.setId("5");
        bean4.setTitle("五星豪华");
        starDatas.add(bean4);
    }

    /**
     * One click handler for every bound view, routed by view id.
     */
    @OnClick({R.id.iv_black, R.id.ll_city, R.id.cb_house_resource_area, R.id.cb_house_resource_sort, R.id.cb_house_resource_choose, R.id.cb_house_resource_choice, R.id.fl_house_resource_choose, R.id.tv_area_sure, R.id.tv_area_reset, R.id.tv_price_star_sure, R.id.tv_price_star_reset,R.id.tv_branch_device_reset,R.id.tv_branch_device_sure, R.id.tv_close, 2131297213})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.ll_city:
                startActivityForResult(new Intent(this, CityActivity.class), CODE_SELECT_CITY);
                break;
            // Each filter check box passes its new checked state, so unchecking the open tab
            // closes its panel.
            case R.id.cb_house_resource_area:
                showLayout(view, cbArea.isChecked());
                break;
            case R.id.cb_house_resource_sort:
                showLayout(view, cbSort.isChecked());
                break;
            case R.id.cb_house_resource_choose:
                showLayout(view, cbChoose.isChecked());
                break;
            case R.id.cb_house_resource_choice:
                showLayout(view, cbChoice.isChecked());
                break;
            // A tap on the frame passes its -1 tag, so showLayout hides the frame and unchecks
            // every tab.
            case R.id.fl_house_resource_choose:
                showLayout(mFrameLayout, true);
                break;
            // Labels the tab, then copies coordinates only when lat is non-empty; after a reset,
            // lat is null, so no coordinates are written back. The radius is set or removed, and
            // page 1 is reloaded with the panel closed.
            case R.id.tv_area_sure:
                if (!TextUtils.isEmpty(areaName)) {
                    cbArea.setText(areaName);
                }
                if (!TextUtils.isEmpty(lat)) {
                    map.put("lat", lat);
                    map.put("lng", lng);
                }
                if (!TextUtils.isEmpty(radius)) {
                    map.put("radius", radius);
                } else {
                    removeParameter("radius");
                }
                page = 1;
                map.put("page", page);
                mFrameLayout.setVisibility(View.GONE);
                mPresenter.getHotelList(true, map);
                break;
            // Puts every area adapter back to index 0 and column two back to distance, clears the
            // local selection, and removes the lat, lng and radius keys. No request is sent, so
            // the trimmed map is used on the next confirm, refresh or search.
            case R.id.tv_area_reset:
                selectAreaAdapter.setIndex(0);
                selectAreaAdapter.notifyDataSetChanged();
                distanceAdapter.setIndex(0);
                distanceAdapter.notifyDataSetChanged();
                businessAdapter.setIndex(0);
                businessAdapter.notifyDataSetChanged();
                centerSiteAdapter.setIndex(0);
                centerSiteAdapter.notifyDataSetChanged();
                stationsAdapter.setIndex(0);
                stationsAdapter.notifyDataSetChanged();
                subInfoAdapter.setIndex(0);
                subInfoAdapter.notifyDataSetChanged();
                districtAdapter.setIndex(0);
                districtAdapter.notifyDataSetChanged();
                collegesAdapter.setIndex(0);
                collegesAdapter.notifyDataSetChanged();
                hospitalAdapter.setIndex(0);
                hospitalAdapter.notifyDataSetChanged();
                rvAreaTwo.setAdapter(distanceAdapter);
                rvAreaThree.setVisibility(View.GONE);
                lat = null;
                lng = null;
                radius = "";
                areaName = null;
                removeParameter("lat");
                removeParameter("lng");
                removeParameter("radius");
                break;
            // minPrice and maxPrice are put even when empty. The selected stars are joined with
            // commas, so "3" and "4" become "3,4" once the trailing comma is deleted. With nothing
            // selected the key is removed instead, so deleteCharAt never runs on an empty builder.
            case R.id.tv_price_star_sure:
                map.put("minPrice", minPrice);
                map.put("maxPrice", maxPrice);
                starSelectList.clear();
                starSelectList.addAll(selectStarAdapter.getSelected());
                if (starSelectList.size() > 0) {
                    starSb = new StringBuilder();
                    for (String star : starSelectList) {
                        starSb.append(star);
                        starSb.append(",");
                    }
                    starSb.deleteCharAt(starSb.length() - 1);
                    map.put("starRate", starSb.toString());
                } else {
                    removeParameter("starRate");
                }
                page = 1;
                map.put("page", page);
                mFrameLayout.setVisibility(View.GONE);
                mPresenter.getHotelList(true, map);
                break;
            // Clears the local price and star state and removes their keys without sending a
            // request. The star adapter receives the emptied starSelectList itself, not a copy.
            case R.id.tv_price_star_reset:
                selectPriceAdapter.setIndex(0);
                selectPriceAdapter.notifyDataSetChanged();
                starSelectList.clear();
                selectStarAdapter.setSelected(starSelectList);
                selectStarAdapter.notifyDataSetChanged();
                minPrice = "";
                maxPrice = "";
                removeParameter("minPrice");
                removeParameter("maxPrice");
                removeParameter("starRate");
                break;
            // brand_id is added only when one was tapped, and a brand set earlier stays in the map
            // until reset removes it. Facilities are comma-joined the same way as stars, and the
            // key is removed when none are selected.
            case R.id.tv_branch_device_sure:
                if (!TextUtils.isEmpty(brand_id)) {
                    map.put("brand_id", brand_id);
                }
                deviceSelectList.clear();
                deviceSelectList.addAll(deviceAdapter.getSelected());
                if (deviceSelectList.size() > 0) {
                    deviceSb = new StringBuilder();
                    for (String device : deviceSelectList) {
                        deviceSb.append(device);
                        deviceSb.append(",");
                    }
                    deviceSb.deleteCharAt(deviceSb.length() - 1);
                    map.put("facilities", deviceSb.toString());
                } else {
                    removeParameter("facilities");
                }
                page = 1;
                map.put("page", page);
                mFrameLayout.setVisibility(View.GONE);
                mPresenter.getHotelList(true, map);
                break;
            // The device adapter gets a fresh empty copy instead of deviceSelectList itself, so
            // later edits to that field don't reach the adapter.
            case R.id.tv_branch_device_reset:
                branchAdapter.setIndex(0);
                branchAdapter.notifyDataSetChanged();
                deviceSelectList.clear();
                deviceAdapter.setSelected(new ArrayList<>(deviceSelectList));
                deviceAdapter.notifyDataSetChanged();
                brand_id = null;
                removeParameter("brand_id");
                removeParameter("facilities");
                break;
            // Clears the search text and the keyword key without a request, so the list changes
            // only on the next request.
            case R.id.tv_close:
                searchEt.setText("");
                keyword = "";
                removeParameter("keyword");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_SELECT_CITY && resultCode == RESULT_OK) {
            cityName = data.getStringExtra("city");
            SPUtils.setCityName(cityName);
            tvCity.setText(cityName);
            page = 1;
            map.put("page", page);
            map.put("cityName",cityName);
            mPresenter.getHotelList(true, map);
            mPresenter.getSelectAreaData(cityName);
            mPresenter.getBranchList(cityName);
        }
    }

    /**
     * The tag is 0–3 for the filter tabs and -1 for the frame. When checked, the frame is shown,
     * the matching panel opens, and every other tab is unchecked and its panel hidden. With -1 no
     * index matches, so everything is hidden and unchecked and the frame goes away. When
     * unchecked, only the frame is hidden.
     */
    public void showLayout(View v, boolean checked) {
        int tag = (int) v.getTag();
        if (checked) {
            mFrameLayout.setVisibility(View.VISIBLE);
            if (tag == -1) {
                mFrameLayout.setVisibility(View.GONE);
            }
            for (int i = 0; i < filterCheckBoxes.length; i++) {
                if (i != tag) {
                    filterCheckBoxes[i].setChecked(false);
                    filterLayouts[i].setVisibility(View.GONE);
                } else {
                    filterLayouts[i].setVisibility(View.VISIBLE);
                }
            }
        } else {
            mFrameLayout.setVisibility(View.GONE);
        }
    }

    //排序
    private void initHotelSort() {
        sortAdapter = new SortAdapter(sortDatas);
        rvSort.setAdapter(sortAdapter);
        sortDatas.clear();
        sortDatas.add("综合排行");
        sortDatas.add("距离优先");
        sortDatas.add("低价优先");
        sortDatas.add("好评优先");
        sortDatas.add("高价优先");
        sortAdapter.setNewData(sortDatas);
        // A sort choice applies at once, with no confirm button. It reloads page 1 and labels the
        // tab. For example, position 2 sends sortType "4" and position 4 sends "3".
        sortAdapter.setOnSelectClickListener(new SortAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                sortAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        sortType = 1;
                        break;
                    case 1:
                        sortType = 2;
                        break;
                    case 2:
                        sortType = 4;
                        break;
                    case 3:
                        sortType = 1;
                        break;
                    case 4:
                        sortType = 3;
                        break;
                }
                page = 1;
                mFrameLayout.setVisibility(View.GONE);
                map.put("page", page);
                map.put("sortType", String.valueOf(sortType));
                mPresenter.getHotelList(true, map);
                cbSort.setText(sortDatas.get(position));
            }
        });
    }

    /**
     * The left list switches the right list between brands (the default) and facilities.
     * deviceAdapter must exist before initDeviceData runs, because that method calls setNewData on
     * it.
     */
    private void initChoice() {
        choiceAdapter = new ChoiceAdapter(choices);
        choiceRv.setAdapter(choiceAdapter);
        branchAdapter = new BranchAdapter(branchBeans);
        deviceRv.setAdapter(branchAdapter);
        deviceAdapter = new DeviceAdapter(deviceBeans);
        choices.clear();
        choices.add("品牌连锁");
        choices.add("设施服务");
        choiceAdapter.setNewData(choices);
        initDeviceData();
        choiceAdapter.setOnSelectClickListener(new ChoiceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                choiceAdapter.notifyDataSetChanged();
                switch (position) {
                    case 0:
                        deviceRv.setAdapter(branchAdapter);
                        break;
                    case 1:
                        deviceRv.setAdapter(deviceAdapter);
                        break;
                }
            }
        });
        // Brands for the stored city come back through showBranchList, which refills branchBeans.
        mPresenter.getBranchList(SPUtils.getCityName());
        branchAdapter.setOnSelectClickListener(new BranchAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                branchAdapter.notifyDataSetChanged();
                // The brand id is taken from the tapped entry but is sent only on confirm.
                brand_id = branchBeans.get(position).getId();
            }
        });
        deviceAdapter.setOnSelectClickListener(new DeviceAdapter.OnSelectClickListener() {
            @Override
            public void onSelectClick(int position) {
                deviceAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Ten fixed facility options, each an id plus a title. The list is handed to deviceAdapter at
     * the end.
     */
    private void initDeviceData() {
        deviceBeans.clear();
        DeviceBean bean = new DeviceBean();
        bean.setId("1");
        bean.setTitle("免费WIFI");
        deviceBeans.add(bean);
        DeviceBean bean1 = new DeviceBean();
        bean1.setId("3");
        bean1.setTitle("免费宽带");
        deviceBeans.add(bean1);
        DeviceBean bean2 = new DeviceBean();
        bean2.setId("5");
        bean2.setTitle("免费停车场");
        deviceBeans.add(bean2);
        DeviceBean bean3 = new DeviceBean();
        bean3.setId("7");
        bean3.setTitle("免费接机服务");
        deviceBeans.add(bean3);
        DeviceBean bean4 = new DeviceBean();
        bean4.setId("9");
        bean4.setTitle("室内游泳池");
        deviceBeans.add(bean4);
        DeviceBean bean5 = new DeviceBean();
        bean5.setId("10");
        bean5.setTitle("室外游泳池");
        deviceBeans.add(bean5);
        DeviceBean bean6 = new DeviceBean();
        bean6.setId("11");
        bean6.setTitle("健身房");
        deviceBeans.add(bean6);
        DeviceBean bean7 = new DeviceBean();
        bean7.setId("12");
        bean7.setTitle("商务中心");
        deviceBeans.add(bean7);
        DeviceBean bean8 = new DeviceBean();
        bean8.setId("13");
        bean8.setTitle("会议室");
        deviceBeans.add(bean8);
        DeviceBean bean9 = new DeviceBean();
        bean9.setId("14");
        bean9.setTitle("酒店餐厅");
        deviceBeans.add(bean9);
        deviceAdapter.setNewData(deviceBeans);
    }

    /**
     * Stops the refresh spinner and shows the message. The load-more footer is not changed here.
     */
    @Override
    public void codeError(String msg) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(this, msg);
    }

    @Override
    public void showSelectArea(SelectAreaBean selectAreaBean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (selectAreaBean == null || selectAreaBean.getData() == null) {
            return;
        }
        if (selectAreaBean.getData().getDistance() != null) {
            distanceBeans.clear();
            distanceBeans.addAll(selectAreaBean.getData().getDistance());
            distanceAdapter.setNewData(distanceBeans);
        }
        if (selectAreaBean.getData().getBusiness() != null) {
            businessBeans.clear();
            businessBeans.addAll(selectAreaBean.getData().getBusiness());
            businessAdapter.setNewData(businessBeans);
        }
        if (selectAreaBean.getData().getCentreSite() != null) {
            centerSiteBeans.clear();
            centerSiteBeans.addAll(selectAreaBean.getData().getCentreSite());
            centerSiteAdapter.setNewData(centerSiteBeans);
        }
        if (selectAreaBean.getData().getStations() != null) {
            stationsBeans.clear();
            stationsBeans.addAll(selectAreaBean.getData().getStations());
            stationsAdapter.setNewData(stationsBeans);
        }
        if (selectAreaBean.getData().getColleges() != null) {
            collegesBeans.clear();
            collegesBeans.addAll(selectAreaBean.getData().getColleges());
            collegesAdapter.setNewData(collegesBeans);
        }
        if (selectAreaBean.getData().getShowCentre() != null) {
            showCentreBeans.clear();
            showCentreBeans.addAll(selectAreaBean.getData().getShowCentre());
            showCentreAdapter.setNewData(showCentreBeans);
        }
        if (selectAreaBean.getData().getHospitals() != null) {
            hospitalsBeans.clear();
            hospitalsBeans.addAll(selectAreaBean.getData().getHospitals());
            hospitalAdapter.setNewData(hospitalsBeans);
        }
        if (selectAreaBean.getData().getDistricts() != null) {
            districtsBeans.clear();
            districtsBeans.addAll(selectAreaBean.getData().getDistricts());
            districtAdapter.setNewData(districtsBeans);
        }
    }

    @Override
    public void showBranchList(HotelBranchBean hotelBranchBean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // Brands are replaced only when the whole result chain is non-null; otherwise the previous
        // brands stay.
        if (hotelBranchBean != null && hotelBranchBean.getResult() != null && hotelBranchBean.getResult().getData() != null) {
            branchBeans.clear();
            branchBeans.addAll(hotelBranchBean.getResult().getData());
            branchAdapter.setNewData(branchBeans);
        }

    }

    @Override
    public void showHotelList(boolean isRefresh, HotelBean hotelBean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (hotelBean != null && hotelBean.getList() != null) {
            if (page == 1) {
                datas.clear();
            }
            datas.addAll(hotelBean.getList());
            hotelAdapter.setNewData(datas);
        }
    }

    /**
     * Passes the signal to the adapter's load-more footer, telling it no more data will come.
     */
    @Override
    public void onLoadMoreEnd() {
        hotelAdapter.loadMoreEnd();
    }

    @Override
    public void onLoadMoreComplete() {
        // Marks the current load-more as finished so the footer can trigger the next page.
        hotelAdapter.loadMoreComplete();
    }

    /**
     * Starts a new map, so any earlier keys are dropped. cityName, checkIn, checkOut and page are
     * always set, while lat, lng and keyword are added only when non-empty.
     */
    private void initMap() {
        map = new ArrayMap<>();
        map.put("cityName", SPUtils.getCityName());
        map.put("checkIn", checkInDate);
        map.put("checkOut", checkOutDate);
        map.put("page", page);
        if (!TextUtils.isEmpty(lat)) {
            map.put("lat", lat);
        }
        if (!TextUtils.isEmpty(lng)) {
            map.put("lng", lng);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
    }

    /**
     * Matches keys by prefix with startsWith, so every key that begins with the argument is
     * removed; for example, "lat" would also remove a key named "latitude". Removing through the
     * iterator avoids changing the map while iterating its key set.
     */
    private void removeParameter(String path) {
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().startsWith(path)) {
                iterator.remove();
            }
        }
    }

}
