// Stand-in for React Native (com.facebook.react), whose JavaScript engine and bridge cannot run here:
// builds the activity's root view for its main component and reports the activity's resume to the
// application's React Native host.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, @Nullable String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    protected @Nullable Bundle getLaunchOptions() {
        return null;
    }

    protected void onCreate(Bundle savedInstanceState) {
        if (mainComponentName != null) {
            activity.setContentView(new ReactRootView(activity, mainComponentName, getLaunchOptions()));
        }
    }

    protected void onResume() {
        ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager()
                .onHostResume(activity, (DefaultHardwareBackBtnHandler) activity);
    }
}
