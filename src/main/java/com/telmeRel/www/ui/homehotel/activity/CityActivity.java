/*
 * City picker screen with two grids. One shows recently chosen cities, read from this activity's
 * own preferences file; the other shows all cities, filled from a network request. Tapping a city
 * in either grid moves it to the front of the history, saves the history back as a JSON array, and
 * finishes with the city in the "city" result extra. The adapters are built on the same lists
 * their click handlers index into, so these list objects must not be replaced.
 */
package com.telmeRel.www.ui.homehotel.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.constant.AppConstant;
import com.telmeRel.www.net.RetrofitManager;
import com.telmeRel.www.rx.RxSchedulers;
import com.telmeRel.www.ui.homehotel.adapter.HotelHistoryAdapter;
import com.telmeRel.www.utils.JsonReadUtil;
import com.telmeRel.www.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @use 选择城市：全部城市与最近选择的城市，选中后以 city 返回
 */
public class CityActivity extends BaseMVPActivity<BasePresenter> {

    @BindView(R.id.rv_city_history)
    RecyclerView rvHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts empty and is filled in place by showCities; both cityAdapter and its click handler
     * read this list.
     */
    private List<String> cities = new ArrayList<>();
    private List<String> histories;
    private HotelHistoryAdapter cityAdapter;

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initView() {
        // The "[]" default gives an empty history on first run; getPreferences keys the file to
        // this activity class.
        histories = JsonReadUtil.fromJsonArray(getPreferences(MODE_PRIVATE).getString(AppConstant.SPKey.CITY_HISTORY_LIST, "[]"), String.class);
        HotelHistoryAdapter historyAdapter = new HotelHistoryAdapter(histories);
        rvHistory.setLayoutManager(new GridLayoutManager(this, 4));
        rvHistory.setAdapter(historyAdapter);
        // Indexes histories, the same list the adapter shows, so a position maps straight to a
        // city.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> selectCity(histories.get(position)));
        cityAdapter = new HotelHistoryAdapter(cities);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((adapter, view, position) -> selectCity(cities.get(position)));
        // Failures only show a toast; the history grid stays usable even if the full city list
        // never loads.
        RetrofitManager.createApi()
                .getRequest()
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(body -> showCities(body.string()), e -> {
                    e.printStackTrace();
                    ToastUtils.show(this, "网络异常，请稍后重试");
                });
    }

    private void showCities(String json) {
        JsonObject bean = new JsonParser().parse(json).getAsJsonObject();
        // The reply is an envelope with code, msg and data; any code other than 200 shows msg and
        // leaves the city list empty.
        if (bean.get("code").getAsInt() != 200) {
            ToastUtils.show(this, bean.get("msg").getAsString());
            return;
        }
        // Each data element must be an object with a string cityName; for example
        // [{"cityName":"A"}] adds "A".
        for (JsonElement city : bean.getAsJsonArray("data")) {
            cities.add(city.getAsJsonObject().get("cityName").getAsString());
        }
        cityAdapter.setNewData(cities);
    }

    private void selectCity(String city) {
        // Removing and then inserting at 0 keeps each city once with the newest first; for
        // example, history [B, A] and choosing A gives [A, B].
        histories.remove(city);
        histories.add(0, city);
        // apply writes in the background, so the result is set and the screen finishes without
        // waiting for the save.
        getPreferences(MODE_PRIVATE).edit().putString(AppConstant.SPKey.CITY_HISTORY_LIST, new Gson().toJson(histories)).apply();
        setResult(RESULT_OK, new Intent().putExtra("city", city));
        finish();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked(View view) {
        // back_layout is the only id bound to this handler.
        if (view.getId() == R.id.back_layout) {
            finish();
        }
    }
}
