/*
 * Loads a screen's own JavaScript bundle into the app's shared ReactInstanceManager, then sets a
 * ReactRootView for the screen's component as its content. The work is posted to the main looper
 * from onCreate, so the screen has no content view until that task runs. Subclasses supply the
 * bundle and may override the component name and launch options.
 */
package com.facebook.react;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.pelvavik.RnBundle;

/**
 * 分包加载的RN页面：先加载自己的bundle，再显示页面（initView）
 * Activity 和权限的结果由 FragmentActivity 交给其中的 Fragment
 */
public abstract class AsyncReactActivity extends FragmentActivity implements DefaultHardwareBackBtnHandler {

    /**
     * onCreate tells only ASSET apart; FILE and NETWORK both go to loadScriptFromFile with the
     * path and the URL.
     */
    public enum ScriptType {
        ASSET, FILE, NETWORK
    }

    /**
     * Must not return null, because its scriptType is read in the posted task.
     */
    protected abstract RnBundle getBundle();

    /**
     * Stays null unless a subclass overrides it; the value goes straight into the ReactRootView.
     */
    protected String getMainComponentName() {
        return null;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) getApplication()).getReactNativeHost();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).post(() -> {
            RnBundle bundle = getBundle();
            ReactInstanceManager manager = getReactNativeHost().getReactInstanceManager();
            if (bundle.scriptType == ScriptType.ASSET) {
                manager.loadScriptFromAssets(getAssets(), "assets://" + bundle.scriptPath);
            } else {
                manager.loadScriptFromFile(bundle.scriptPath, bundle.scriptUrl);
            }
            initView();
        });
    }

    // bundle加载完成后显示RN页面
    protected void initView() {
        setContentView(new ReactRootView(this, getMainComponentName(), getLaunchOptions()));
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        // Hands the back press to FragmentActivity once React Native does not consume it.
        super.onBackPressed();
    }
}
