/*
 * Supplies React Native with the app's native modules, AppManageModule and WeChatModule, and its
 * one native view manager, HotelViewManage. MainApplication's host registers this package. Each
 * create call builds fresh instances from the given context.
 */
package com.telvitia.tzw;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.theweflex.react.WeChatModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 注册原生模块 APPManage、微信模块和原生视图 HotelViewManage
 */
public class AppReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new AppManageModule(reactContext), new WeChatModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // singletonList gives an immutable list holding exactly one view manager.
        return Collections.<ViewManager>singletonList(new HotelViewManage());
    }
}
