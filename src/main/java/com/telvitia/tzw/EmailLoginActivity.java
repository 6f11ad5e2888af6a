/*
 * React screen for the "emailLogin" component, opened by the email button on the one-key auth
 * page. It starts with an empty launch-options bundle, so JS gets no initial props. It finishes
 * through finishEmailLogin or either Actions broadcast handled by the base class.
 */
package com.telvitia.tzw;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;

public class EmailLoginActivity extends BaseReactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {

        return new MyReactDelegate(this,getMainComponentName());
    }

    class MyReactDelegate extends ReactActivityDelegate {

        public MyReactDelegate(Activity activity, String mainComponentName) {
            super(activity, mainComponentName);
        }
        @Override
        protected Bundle getLaunchOptions() {
            // An empty bundle, so the component mounts with no initial props.
            Bundle bundle=new Bundle();

            return bundle;
        }
    }

    /**
     *  finish页面
     */
    public void finishEmailLogin(){
        finish();
    }

    @Override
    protected String getMainComponentName() {
        return "emailLogin";
    }
}
