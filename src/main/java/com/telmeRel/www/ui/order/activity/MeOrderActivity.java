/*
 * Order list screen with three tabs (all, awaiting payment, awaiting check-in), shown as fragments
 * in one container and switched by a radio group. Each fragment is created on first use and tagged
 * "order" plus its index. initView first looks fragments up by those tags, so fragments restored
 * by the fragment manager are reused rather than added twice. Switching hides every existing
 * fragment, then shows or adds the chosen one.
 */
package com.telmeRel.www.ui.order.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.telmeRel.www.R;
import com.telmeRel.www.base.BaseMVPActivity;
import com.telmeRel.www.base.BasePresenter;
import com.telmeRel.www.ui.order.fragment.DaiRuZhuFragment;
import com.telmeRel.www.ui.order.fragment.DaiZhifuFragment;
import com.telmeRel.www.ui.order.fragment.QuanbuFragment;

/**
 * 我的订单：全部、待支付、待入住
 */
public class MeOrderActivity extends BaseMVPActivity<BasePresenter> {

    @BindView(R.id.order_rg)
    RadioGroup orderRg;

    /**
     * Index 0 is all, 1 awaiting payment, 2 awaiting check-in; an entry stays null until that tab
     * is first opened or restored.
     */
    private final Fragment[] fragments = new Fragment[3];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_order;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView() {
        for (int i = 0; i < fragments.length; i++) {
            // After a recreate, the fragment manager has already re-added the fragments, so
            // picking them up by tag stops them from being added a second time.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("order" + i);
        }
        // The first tab is shown directly, before the listener is set, so this call does not come
        // from a checked change.
        switchFragment(0);
        orderRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.quanbu_rb:
                    switchFragment(0);
                    break;
                case R.id.daizhifu_rb:
                    switchFragment(1);
                    break;
                case R.id.dairuzhu_rb:
                    switchFragment(2);
                    break;
            }
        });
    }

    private void switchFragment(int type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // For example, the first tap on the payment tab finds index 1 null and adds a new fragment
        // tagged "order1"; later taps only show it.
        if (fragments[type] == null) {
            fragments[type] = type == 0 ? new QuanbuFragment() : type == 1 ? new DaiZhifuFragment() : new DaiRuZhuFragment();
            // commitAllowingStateLoss lets the switch go through even after state is saved, but
            // the change can be lost if the activity is then recreated.
            transaction.add(R.id.fl_order, fragments[type], "order" + type).commitAllowingStateLoss();
        } else {
            transaction.show(fragments[type]).commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }
}
