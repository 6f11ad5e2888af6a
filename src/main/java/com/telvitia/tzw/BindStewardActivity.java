/*
 * React screen for the "bindSteward" component, opened by pushToBindStewardVC. Its delegate
 * forwards the "phoneNumber" extra to JS under the key "mobile".
 */
package com.telvitia.tzw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;

import javax.annotation.Nullable;

public class BindStewardActivity extends BaseReactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {

        return new MyReactDelegate(this, getMainComponentName());
    }


    /**
     * Filled only when the delegate builds launch options.
     */
    private String phoneNumber;
    @Nullable
    @Override
    protected String getMainComponentName() {
        return "bindSteward";
    }

    class MyReactDelegate extends ReactActivityDelegate {

        public MyReactDelegate(Activity activity, @Nullable String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Nullable
        @Override
        protected Bundle getLaunchOptions() {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            phoneNumber = intent.getStringExtra("phoneNumber");
            // The key changes here: the intent carries "phoneNumber", but JS receives the value as
            // "mobile".
            bundle.putString("mobile", phoneNumber);
            return bundle;
        }
    }
}
