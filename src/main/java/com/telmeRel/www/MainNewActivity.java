/*
 * Hosts a four-tab screen on a React Native activity: a RadioGroup chooses which of four fragments
 * fills the content container, and pause and resume are forwarded to the React instance manager.
 * Each fragment is created the first time its tab is chosen, then only hidden and shown, so its
 * state survives tab switches. On recreation the fragments are first looked up by tag. onCreate
 * must bind views before calling initView, because the listener is attached to the bound
 * RadioGroup.
 */
package com.telmeRel.www;

import android.os.Build;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.react.AsyncReactActivity;
import com.facebook.react.ReactInstanceManager;
import com.pelvavik.RnBundle;
import com.telmeRel.www.ui.homehotel.fragment.HotelListFragment;
import com.telmeRel.www.ui.jd.fragment.JDFragment;
import com.telmeRel.www.ui.mine.MyFragment;
import com.telmeRel.www.ui.vip.fragment.VipFragment;

public class MainNewActivity extends AsyncReactActivity {
    private HotelListFragment homeFragment;
    private JDFragment jdFragment;
    private VipFragment vipFragment;
    private MyFragment mineFragment;
    private FragmentManager manager;
    private FragmentTransaction mTransaction;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.hotel_rb)
    RadioButton hotelRb;
    @BindView(R.id.jd_rb)
    RadioButton jdRb;
    @BindView(R.id.vip_rb)
    RadioButton vipRb;
    @BindView(R.id.me_rb)
    RadioButton meRb;

    private static final String VARIABLE = "variable";
    private int mCustomVariable;

    private ReactInstanceManager mReactInstanceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is fetched before any other setup, but onPause and onResume still null-check it
        // before use.
        mReactInstanceManager = getReactNativeHost().getReactInstanceManager();
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from Lollipop (API 21), so older devices keep the
            // default bar.
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
        setContentView(R.layout.activity_main_new);
        // Fills the @BindView fields from the inflated layout, so it must follow setContentView
        // and precede initView, which dereferences radioGroup.
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            // Restores the value written in onSaveInstanceState, falling back to 0 when the key is
            // absent.
            mCustomVariable = savedInstanceState.getInt(VARIABLE, 0);
        }
        manager = getSupportFragmentManager();
        // 重建时取回已恢复的fragment，避免重复添加
        homeFragment = (HotelListFragment) manager.findFragmentByTag("home");
        jdFragment = (JDFragment) manager.findFragmentByTag("jd");
        vipFragment = (VipFragment) manager.findFragmentByTag("vip");
        mineFragment = (MyFragment) manager.findFragmentByTag("mine");
        // Always opens on tab 0, the hotel list, both on first launch and on recreation.
        switchFragment(0);
        initView();
    }

    @Override
    protected RnBundle getBundle() {
        RnBundle rnBundle = new RnBundle();
        // Loads the bundle from the app's assets, and both scriptPath and scriptUrl point at the
        // same file name.
        rnBundle.scriptType = ScriptType.ASSET;
        rnBundle.scriptPath = "index.android.bundle"; //打包模式，指定本地bundle包的路径
        rnBundle.scriptUrl = rnBundle.scriptPath;
        return rnBundle;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mReactInstanceManager != null) {
            // Tells the React host that this activity is paused, so React Native sees the same
            // lifecycle as the activity.
            mReactInstanceManager.onHostPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            // Passes this activity both as the current activity and as the hardware back-button
            // handler.
            mReactInstanceManager.onHostResume(this, this);
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the value that onCreate reads back under the same key.
        outState.putInt(VARIABLE, mCustomVariable);
    }

    @Override
    public void initView() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each checked button id to a tab index from 0 to 3; any other id does
                // nothing.
                switch (checkedId) {
                    case R.id.hotel_rb:
                        switchFragment(0);
                        break;
                    case R.id.jd_rb:
                        switchFragment(1);
                        break;
                    case R.id.vip_rb:
                        switchFragment(2);
                        break;
                    case R.id.me_rb:
                        switchFragment(3);
                        break;
                }
            }
        });
    }

    /**
     * 切换视图逻辑
     */
    private void switchFragment(int type) {
        // Each switch uses a fresh transaction that hides every existing tab and then adds or
        // shows the target. For example, going from home to vip the first time hides home and adds
        // a new VipFragment tagged "vip"; going back hides both and shows home. A type outside 0
        // to 3 leaves the transaction uncommitted, so nothing changes.
        mTransaction = manager.beginTransaction();
        // 隐藏fragment
        hideFragment(mTransaction);
        switch (type) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HotelListFragment();
                    // commitAllowingStateLoss avoids the IllegalStateException a plain commit
                    // throws after onSaveInstanceState, but then the change may not be kept in
                    // saved state.
                    mTransaction.add(R.id.fl_content,homeFragment,"home").commitAllowingStateLoss();
                } else {
                    mTransaction.show(homeFragment).commitAllowingStateLoss();
                }
                break;
            case 1:
                if (jdFragment == null) {
                    jdFragment = new JDFragment();
                    mTransaction.add(R.id.fl_content,jdFragment,"jd").commitAllowingStateLoss();
                } else {
                    mTransaction.show(jdFragment).commitAllowingStateLoss();
                }
                break;
            case 2:
                if (vipFragment == null) {
                    vipFragment = new VipFragment();
                    mTransaction.add(R.id.fl_content,vipFragment,"vip").commitAllowingStateLoss();
                } else {
                    mTransaction.show(vipFragment).commitAllowingStateLoss();
                }
                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = new MyFragment();
                    mTransaction.add(R.id.fl_content,mineFragment,"mine").commitAllowingStateLoss();
                } else {
                    mTransaction.show(mineFragment).commitAllowingStateLoss();
                }
                break;
        }
    }

    //避免每次都创建新的对象，实现重复利用
    private void hideFragment(FragmentTransaction transaction) {
        // The null checks skip tabs that have never been opened.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (jdFragment != null) {
            transaction.hide(jdFragment);
        }
        if (vipFragment != null) {
            transaction.hide(vipFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }
}
