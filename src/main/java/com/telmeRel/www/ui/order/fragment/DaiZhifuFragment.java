/*
 * Shows the orders fetched for status 5, the same value both adapters give the first button label,
 * in a pull-to-refresh list. initView sends the request, builds a QuanbuAdapter over datas and
 * wires row taps. Results arrive in getOrderListData, which copies them into datas and passes them
 * to the adapter. Tapping a row opens OrderDetailsActivity with that order's number.
 */
package com.telmeRel.www.ui.order.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPFragment;
import com.telmeRel.www.ui.order.activity.OrderDetailsActivity;
import com.telmeRel.www.ui.order.adapter.QuanbuAdapter;
import com.telmeRel.www.ui.order.bean.OrderListBean;
import com.telmeRel.www.ui.order.contract.OrderListContract;
import com.telmeRel.www.ui.order.presenter.OrderListPresenter;
import com.telmeRel.www.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DaiZhifuFragment extends BaseMVPFragment<OrderListPresenter> implements OrderListContract.View {
    @BindView(R.id.daizhifu_srf)
    SwipeRefreshLayout daizhifu_srf;
    @BindView(R.id.rec_daizhifu)
    RecyclerView rec_daizhifu;
    private QuanbuAdapter adapter;
    /**
     * Mirror of the adapter's rows, used to turn a tapped position back into an order.
     */
    private List<OrderListBean.DataBean.ListBean> datas = new ArrayList<>();

    @Override
    protected void initInjector() {
        // Set here because initView calls mPresenter straight away.
        mPresenter = new OrderListPresenter();
    }

    @Override
    protected void initView(View view) {
        mPresenter.getOrderListData(5);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rec_daizhifu.setLayoutManager(manager);
        adapter = new QuanbuAdapter(datas);
        rec_daizhifu.setAdapter(adapter);
        //刷新
        daizhifu_srf.setColorSchemeResources(R.color.colorPrimary);
        daizhifu_srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only hides the spinner; the list is not requested again.
                daizhifu_srf.setRefreshing(false);
            }
        });
        adapter.setOnOrderClickListener(new QuanbuAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(int pos) {
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                // Relies on datas holding the same rows, in the same order, as the adapter that
                // supplied pos.
                intent.putExtra("orderNo", datas.get(pos).getOrderNo());
                startActivity(intent);
            }
        });
        adapter.setOnBuyClickClickListener(new QuanbuAdapter.OnBuyClickClickListener() {
            @Override
            public void onBuyClick(int pos) {

            }
        });
        daizhifu_srf.setRefreshing(false);
    }

    @Override
    public void codeError(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    @Override
    public void getOrderListData(OrderListBean data) {
        // An empty or missing result keeps whatever rows are already displayed.
        if (data != null && data.getData() != null && data.getData().getList().size() > 0) {
            datas.clear();
            datas.addAll(data.getData().getList());
            // The adapter takes the response list itself, while datas holds a separate copy of its
            // entries.
            adapter.setNewData(data.getData().getList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daizhifu;
    }


}
