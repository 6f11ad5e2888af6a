// Stand-in for the city picker com.lljjcoder (citypickerview), which no registry here serves:
// a bottom popup listing provinces, then the chosen province's cities, then the city's districts, read
// from the data file com/lljjcoder/city_data.json on the classpath; closing it without a choice cancels.
package com.lljjcoder.style.cityjd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {
    private static final String DATA = "/com/lljjcoder/city_data.json";

    private Context context;
    private JDCityConfig config;
    private OnCityItemClickListener listener;
    private List<ProvinceBean> provinces;
    private ProvinceBean province;
    private CityBean city;
    private boolean chosen;

    public void init(Context context) {
        this.context = context;
        provinces = load();
    }

    /**
     * The config is stored and never read, so the picker always walks province, then city, then
     * district. The library's JDCityConfig uses its show type to choose which levels the picker
     * asks for.
     */
    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        province = null;
        city = null;
        chosen = false;
        final TextView path = new TextView(context);
        path.setText("请选择");
        path.setPadding(30, 30, 30, 30);
        final ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, provinces));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(path);
        content.addView(list);
        final PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDisplayMetrics().heightPixels / 2, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOutsideTouchable(true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (province == null) {
                    province = (ProvinceBean) item;
                    path.setText(province.getName());
                    list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, province.getCityList()));
                } else if (city == null) {
                    city = (CityBean) item;
                    path.setText(province.getName() + " " + city.getName());
                    list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, city.getDistrictList()));
                } else {
                    chosen = true;
                    popup.dismiss();
                    if (listener != null) {
                        listener.onSelected(province, city, (DistrictBean) item);
                    }
                }
            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!chosen && listener != null) {
                    listener.onCancel();
                }
            }
        });
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private static List<ProvinceBean> load() {
        try (InputStream in = JDCityPicker.class.getResourceAsStream(DATA)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(bytes.toString("UTF-8"));
            List<ProvinceBean> provinces = new ArrayList<>();
            for (int p = 0; p < provinceArray.length(); p++) {
                JSONObject provinceJson = provinceArray.getJSONObject(p);
                JSONArray cityArray = provinceJson.getJSONArray("city");
                List<CityBean> cities = new ArrayList<>();
                for (int c = 0; c < cityArray.length(); c++) {
                    JSONObject cityJson = cityArray.getJSONObject(c);
                    JSONArray areaArray = cityJson.getJSONArray("area");
                    List<DistrictBean> districts = new ArrayList<>();
                    for (int d = 0; d < areaArray.length(); d++) {
                        districts.add(new DistrictBean(areaArray.getString(d)));
                    }
                    cities.add(new CityBean(cityJson.getString("name"), districts));
                }
                provinces.add(new ProvinceBean(provinceJson.getString("name"), cities));
            }
            return provinces;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("city data " + DATA + " unreadable", e);
        }
    }
}
