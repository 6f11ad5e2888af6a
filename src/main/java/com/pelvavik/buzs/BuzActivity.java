/*
 * Base screen for one business sub-bundle. Each subclass supplies a single name, and that name
 * picks both the asset bundle file and the React Native root component. The launch options pass
 * the intent's "params" string to that component. Resume and pause are forwarded to the React
 * instance manager so native calls reach this screen while it is shown. A receiver registered in
 * onCreate and removed in onDestroy closes the screen on a "close" broadcast.
 */
package com.pelvavik.buzs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.facebook.react.AsyncReactActivity;
import com.pelvavik.RnBundle;

/**
 * 业务分包页面：加载自己的bundle（名称同 BundleVersionData），把 params 交给RN，显示时接收RN调用，收到 "close" 广播时关闭
 */
public abstract class BuzActivity extends AsyncReactActivity {

    /**
     * Finishes the screen for any intent matching the "close" filter; it stays registered from
     * onCreate until onDestroy.
     */
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    protected abstract String getBuzName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From Android 13 (API 33) a receiver registered at runtime must say whether it is
        // exported; RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, new IntentFilter("close"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, new IntentFilter("close"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getReactNativeHost().getReactInstanceManager().onHostResume(this, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getReactNativeHost().getReactInstanceManager().onHostPause();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException, so both calls must stay in matching
        // lifecycle callbacks.
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }

    @Override
    protected RnBundle getBundle() {
        RnBundle rnBundle = new RnBundle();
        rnBundle.scriptType = ScriptType.ASSET;
        // For a name such as "hotel", both the asset path and the URL become
        // "hotel.android.bundle".
        rnBundle.scriptPath = getBuzName() + ".android.bundle";
        rnBundle.scriptUrl = rnBundle.scriptPath;
        return rnBundle;
    }

    @Override
    protected String getMainComponentName() {
        return getBuzName();
    }

    @Override
    protected Bundle getLaunchOptions() {
        Bundle bundle = new Bundle();
        // A missing "params" extra is stored as null.
        bundle.putString("params", getIntent().getStringExtra("params"));
        return bundle;
    }
}
