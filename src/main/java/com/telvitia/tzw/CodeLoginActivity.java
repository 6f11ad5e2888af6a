/*
 * React screen for the "codeLogin" component, opened by the code-login button on the one-key auth
 * page. Its launch options always carry the fixed phoneNumber value below, whatever the launching
 * intent held.
 */
package com.telvitia.tzw;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;

import javax.annotation.Nullable;

public class CodeLoginActivity extends BaseReactActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {

        return new MyReactDelegate(this, getMainComponentName());
    }


    @Nullable
    @Override
    protected String getMainComponentName() {
        return "codeLogin";
    }

    class MyReactDelegate extends ReactActivityDelegate {

        public MyReactDelegate(Activity activity, @Nullable String mainComponentName) {
            super(activity, mainComponentName);
        }

        @Nullable
        @Override
        protected Bundle getLaunchOptions() {
            Bundle bundle = new Bundle();
            // Always this constant; nothing is read from the intent.
            bundle.putString("phoneNumber", "1234567");
            return bundle;
        }
    }
}
