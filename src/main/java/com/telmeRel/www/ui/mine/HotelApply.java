/*
 * Lets the user pick a province, city and district, search hotels in that city by keyword, choose
 * one result, and move on to HotelApplyInfo. The city picker stores the city name in cityName. The
 * search action checks that name and the keyword, then asks the presenter, which answers through
 * onSearchHotel or onError. Tapping a result stores it in item, copies its name into the search
 * box and hides the list. The next button passes item on only when the box still holds exactly
 * that hotel's name, so editing the text after a pick makes the next screen ask for the hotel
 * details by hand.
 */
package com.telmeRel.www.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.contract.HotelApplyContract;
import com.telmeRel.www.presenter.HotelApplyPresenter;
import com.telmeRel.www.ui.mine.adapter.HotelApplyHotelItemAdapter;
import com.telmeRel.www.ui.mine.bean.HotelApplyHotelItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HotelApply extends BaseMVPActivity<HotelApplyContract.Presenter> implements
        View.OnClickListener, HotelApplyContract.View {
    @BindView(R.id.hotel_apply_next)
    Button hotelApplyNextBtn;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.search_keyword_et)
    EditText searchKeywordEt;
    @BindView(R.id.hotel_rv)
    RecyclerView hotelRv;
    @BindView(R.id.select_city_ll)
    LinearLayout selectCityLL;
    @BindView(R.id.city_result_tv)
    TextView cityResultTv;
    @BindView(R.id.no_result_tv)
    TextView noResultTv;

    /**
     * Handed to the adapter when it is created; onSearchHotel later points this field at each
     * result list, and the adapter gets the same list through setNewData.
     */
    private List<HotelApplyHotelItemBean.ListBean> list = new ArrayList<>();
    /**
     * The hotel last tapped in the results, or null when none is picked or a new search has
     * started.
     */
    private HotelApplyHotelItemBean.ListBean item;
    /**
     * City part of the picker's last selection; searches are refused while it is null or empty.
     */
    private String cityName;

    private HotelApplyHotelItemAdapter applyHotelItemAdapter;
    /**
     * Built on first use in showCityPicker and then reused, so its config and listener are set
     * only once.
     */
    private JDCityPicker jdCityPicker;

    @Override
    protected void initInjector() {
        mPresenter = new HotelApplyPresenter();
    }

    @Override
    protected void initView() {
        initClickListener();
        applyHotelItemAdapter = new HotelApplyHotelItemAdapter(list);
        // Hiding the list leaves the chosen name alone in the box; onSearchHotel shows the list
        // again.
        applyHotelItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            item = (HotelApplyHotelItemBean.ListBean) adapter.getData().get(position);
            searchKeywordEt.setText(item.getHotelName());
            hotelRv.setVisibility(View.GONE);
        });
        hotelRv.setAdapter(applyHotelItemAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_apply;
    }

    private void initClickListener() {
        addDisposable(RxView.clicks(hotelApplyNextBtn)
                .throttleFirst(2, TimeUnit.SECONDS)//防止重复点击，间隔2秒
                .subscribe(unit -> {
                    Intent intent = new Intent(this, HotelApplyInfo.class);
                    // If the user picks "Grand" and then edits the box to "Grand 2", the names
                    // differ and resolved is false.
                    boolean resolved = item != null &&
                            !TextUtils.isEmpty(item.getHotelName()) &&
                            item.getHotelName().equals(searchKeywordEt.getText().toString());
                    intent.putExtra("isResolved", resolved);
                    // The bean is sent only when resolved, because HotelApplyInfo reads it only in
                    // that case.
                    if (resolved)
                        intent.putExtra("hotelBean", item);
                    startActivity(intent);
                }));
        ivBack.setOnClickListener(this);
        selectCityLL.setOnClickListener(this);
        searchKeywordEt.setOnEditorActionListener((v, actionId, event) -> {
            // These two checks run for every editor action, before the action id is looked at;
            // returning false lets the default handling go on.
            if (TextUtils.isEmpty(cityName)) {
                ToastUtils.showShortToast(this, "请先选择省市区");
                return false;
            } else if (v.getText().toString().trim().length() < 2) {
                ToastUtils.showShortToast(this, "搜索关键字不能少于两个");
                return false;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Dropping the old pick here means the next button cannot forward a hotel from an
                // earlier search.
                if (item != null) {
                    item = null;
                }
                // Old results are cleared at once so they don't show while the new request is
                // pending.
                if (applyHotelItemAdapter.getData().size() > 0) {//更新数据
                    applyHotelItemAdapter.setNewData(new ArrayList<>());
                }
                mPresenter.searchHotel(cityName, v.getText().toString().trim());
                InputMethodManager imm = (InputMethodManager) searchKeywordEt.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                // Returning true marks the search action as handled.
                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.select_city_ll:
                showCityPicker();
                break;
        }
    }

    private void showCityPicker() {
        // Only the first call builds and configures the picker; later calls just show it again.
        if (jdCityPicker == null) {
            jdCityPicker = new JDCityPicker();
            //如有需要，请 new 出来后，set 各种自定义属性，如动画及螺旋面板个数等
            JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
            jdCityConfig.setShowType(JDCityConfig.ShowType.PRO_CITY_DIS);

            jdCityPicker.init(this);
            jdCityPicker.setConfig(jdCityConfig);

            jdCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    super.onSelected(province, city, district);

                    // Each level goes on its own line, as "A/\nB/\nC"; only the city name is kept
                    // for searching.
                    String addressStr = province.getName() + "/" +
                            "\n" + city.getName() + "/\n" + district.getName();
                    cityResultTv.setText(addressStr);
                    cityName = city.getName();
                }
            });
        }
        jdCityPicker.showCityPicker();
    }

    @Override
    public void onError(String msg) {
        // Any failed request also shows the no-result label.
        noResultTv.setVisibility(View.VISIBLE);
        ToastUtils.showShortToast(this, msg);
    }

    @Override
    public void onSearchHotel(HotelApplyHotelItemBean bean) {
        list = bean.getList();
        if (list.size() == 0) {
            noResultTv.setVisibility(View.VISIBLE);
        } else {
            noResultTv.setVisibility(View.GONE);
        }
        // An earlier result tap may have hidden the list, so it is shown again before the new data
        // is set.
        if (hotelRv.getVisibility() == View.GONE)
            hotelRv.setVisibility(View.VISIBLE);
        applyHotelItemAdapter.setNewData(bean.getList());
    }



}
