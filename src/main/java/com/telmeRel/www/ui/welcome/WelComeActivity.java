/*
 * Splash screen: onCreate shows the welcome layout under a white status bar and posts message 0
 * with a one-second delay, and the Handler callback then opens MainNewActivity and finishes this
 * screen. onDestroy drops pending messages, so leaving early cancels the jump.
 */
package com.telmeRel.www.ui.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.telmeRel.www.R;
import com.telmeRel.www.MainNewActivity;

public class WelComeActivity extends Activity {

    private WelComeActivity mContext;

    private Handler mHandler = new Handler(msg -> {
        if (msg.what == 0) {
            startActivity(new Intent(mContext, MainNewActivity.class));
            finish();
        }
        // Returning false lets the Handler also pass the message to its own handleMessage.
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        setContentView(R.layout.activity_welcome);
        initStart();
    }

    // Opens the main screen after a one-second splash delay
    private void initStart() {
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

}
