/*
 * Application entry point that stores itself in a static field for global access, calls
 * SPUtils.init during onCreate and gives React Native a host whose only package is
 * AppReactPackage. getApplication returns null until onCreate has run.
 */
package com.telvitia.tzw;

import android.app.Application;
import android.content.Context;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.telmeRel.www.utils.SPUtils;

import java.util.Collections;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    private static MainApplication instance;

    /**
     * Built with the application itself; getPackages is the only override, so all other host
     * settings keep the ReactNativeHost defaults.
     */
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return Collections.<ReactPackage>singletonList(new AppReactPackage());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SPUtils.init(this);
    }

    public static Context getApplication() {
        return instance;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }
}
