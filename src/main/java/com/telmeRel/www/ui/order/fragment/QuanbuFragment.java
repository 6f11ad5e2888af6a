/*
 * Shows the orders fetched for status 0 in a pull-to-refresh list. initView sends the request,
 * looks up the list view, builds a QuanbuAdapter over datas and wires row taps. Results arrive in
 * getOrderListData, which copies them into datas and passes them to the adapter. Tapping a row
 * opens OrderDetailsActivity with that order's number.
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

public class QuanbuFragment extends BaseMVPFragment<OrderListPresenter> implements OrderListContract.View {
    private static final String TAG = "QuanbuFragment";
    @BindView(R.id.quanbu_srf)
    SwipeRefreshLayout quanbu_srf;

    /**
     * Found by hand in initView rather than through the generated binding, which only fills
     * quanbu_srf.
     */
    private RecyclerView rec_quanbu;

    private QuanbuAdapter adapter;

    /**
     * Mirror of the adapter's rows, used to map a tapped position back to an order.
     */
    private List<OrderListBean.DataBean.ListBean> datas = new ArrayList<>();

    @Override
    protected void initInjector() {
        mPresenter = new OrderListPresenter();
    }

    @Override
    protected void initView(View view) {
        mPresenter.getOrderListData(0);
        // The view passed into initView must contain rec_quanbu, since nothing else assigns this
        // field.
        rec_quanbu = view.findViewById(R.id.rec_quanbu);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rec_quanbu.setLayoutManager(manager);
        adapter = new QuanbuAdapter(datas);
        rec_quanbu.setAdapter(adapter);

        //刷新
        quanbu_srf.setColorSchemeResources(R.color.colorPrimary);
        quanbu_srf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only hides the spinner; no new request is made.
                quanbu_srf.setRefreshing(false);
            }
        });
        adapter.setOnOrderClickListener(new QuanbuAdapter.OnOrderClickListener() {
            @Override
            public void onOrderClick(int pos) {
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                // Relies on datas matching the adapter's rows in order, since pos is the adapter's
                // index.
                intent.putExtra("orderNo", datas.get(pos).getOrderNo());
                startActivity(intent);
            }
        });
        adapter.setOnBuyClickClickListener(new QuanbuAdapter.OnBuyClickClickListener() {
            @Override
            public void onBuyClick(int pos) {

            }
        });
        quanbu_srf.setRefreshing(false);
    }


    @Override
    public void codeError(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    @Override
    public void getOrderListData(OrderListBean data) {
        // An empty or missing result leaves the rows already displayed unchanged.
        if (data != null && data.getData() != null && data.getData().getList().size() > 0) {
            datas.clear();
            datas.addAll(data.getData().getList());
            adapter.setNewData(data.getData().getList());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.quanbu_fragment;
    }
}
