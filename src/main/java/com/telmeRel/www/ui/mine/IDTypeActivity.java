/*
 * Shows a fixed list of three identity document types under a title, with a toolbar back arrow
 * that closes the screen.
 */
package com.telmeRel.www.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.presenter.TravelPresenter;
import com.telmeRel.www.ui.mine.adapter.IDTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class IDTypeActivity extends BaseMVPActivity<TravelPresenter>
{
    @BindView(R.id.tv_toolbar_title)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private IDTypeAdapter adapter;
    private List<String> datas;
    /**
     * Creates no presenter, unlike the hotel screens in this package.
     */
    @Override
    protected void initInjector()
    {

    }

    @Override
    protected void initView()
    {
        titleTv.setText("证件类型");
        // The three entries are built afresh each time the view is set up, and the adapter gets
        // this same list.
        datas = new ArrayList<>();
        datas.add("身份证");
        datas.add("签证");
        datas.add("护照");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new IDTypeAdapter(datas);
        recyclerView.setAdapter(adapter);
        // The row handler is empty, so tapping an entry has no effect.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_id_type;
    }

    /**
     * IDTypeActivity_ViewBinding routes only this id here, so the switch has a single case.
     */
    @OnClick(R.id.iv_toolbar_left)
    public void onViewClicked(View view)
    {
        switch (view.getId()){
            case R.id.iv_toolbar_left:
                finish();
                break;
        }
    }
}
