/*
 * React screen for the "bindPhoneNumber" component, opened by pushToWxLoginVC. Its delegate copies
 * the "mapId" extra into the launch options, so JS receives it as an initial prop.
 */
package com.telvitia.tzw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.facebook.react.ReactActivityDelegate;

import javax.annotation.Nullable;

public class BindPhoneNumberActivity extends BaseReactActivity {


    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {

        return new MyReactDelegate(this, getMainComponentName());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("dddd", "BindPhoneNumberActivity");

    }

    /**
     * Set as a side effect of getLaunchOptions rather than in onCreate.
     */
    private String mapId;

    @Nullable
    @Override
    protected String getMainComponentName() {
        return "bindPhoneNumber";
    }

    class MyReactDelegate extends ReactActivityDelegate {

        public MyReactDelegate(Activity activity, @Nullable String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Nullable
        @Override
        protected Bundle getLaunchOptions() {
            Bundle bundle = new Bundle();
            // getIntent() is the outer activity's intent; if the extra is missing, mapId is null
            // and is put into the bundle as null.
            Intent intent = getIntent();
            mapId = intent.getStringExtra("mapId");
            bundle.putString("mapId", mapId);
            return bundle;
        }
    }
}
