// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// keeps the context that native modules run in, registers the packages' modules in it and tracks the
// activity that hosts React Native (the one last resumed); the JavaScript bundles
// loaded into it are listed by getLoadedScripts().
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final ReactApplicationContext reactContext;
    private final List<String> loadedScripts = new ArrayList<>();

    ReactInstanceManager(Context context, List<ReactPackage> packages) {
        reactContext = new ReactApplicationContext(context);
        for (ReactPackage reactPackage : packages) {
            reactContext.addNativeModules(reactPackage.createNativeModules(reactContext));
        }
    }

    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        reactContext.onHostResume(activity);
    }

    /** The activity stays current (modules still reach it) until another one resumes. */
    public void onHostPause() {
    }

    /** Loads a JavaScript bundle from the app's assets; no JavaScript runs here, so only its url is kept. */
    public void loadScriptFromAssets(AssetManager assetManager, String assetUrl) {
        loadedScripts.add(assetUrl);
    }

    /** Loads a JavaScript bundle from a file; no JavaScript runs here, so only its source url is kept. */
    public void loadScriptFromFile(String fileName, String sourceUrl) {
        loadedScripts.add(sourceUrl);
    }

    public List<String> getLoadedScripts() {
        return loadedScripts;
    }
}
