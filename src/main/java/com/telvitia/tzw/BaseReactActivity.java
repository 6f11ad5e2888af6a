/*
 * Base for the React-backed screens: each instance finishes itself when either Actions broadcast
 * arrives and draws under a transparent status bar. onCreate creates the receiver before
 * registering it, and onDestroy unregisters it only if it was created. On newer systems the
 * window's private semi-transparent status bar color is also cleared by reflection, and any
 * failure there is only printed.
 */
package com.telvitia.tzw;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.facebook.react.ReactActivity;

import java.lang.reflect.Field;

public class BaseReactActivity extends ReactActivity {
    /**
     * Null until onCreate runs; onDestroy checks for null before unregistering.
     */
    private FinishActivityRecevier mRecevier;

    private void registerFinishReciver() {
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(Actions.RECEIVER_ACTION_FINISH_A);
        intentFilter.addAction(Actions.RECEIVER_ACTION_FINISH_B);
        // From API 33 a receiver can carry an export flag; marking it not exported limits it to
        // broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(mRecevier, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(mRecevier, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        if(mRecevier!=null){
            unregisterReceiver(mRecevier);
        }
        super.onDestroy();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver must exist before registerFinishReciver passes it to registerReceiver.
        mRecevier = new FinishActivityRecevier();
        registerFinishReciver();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Clearing the translucent flag and laying out fullscreen lets content draw under the
            // status bar, which the transparent color below then shows through.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

       }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                View decorView = getWindow().getDecorView();
                // This field is looked up by name on the decor view's runtime class; if it is
                // absent, the exception is printed and the default tint stays.
                Field field = decorView.getClass().getDeclaredField("mSemiTransparentStatusBarColor");
                field.setAccessible(true);
                field.setInt(decorView, Color.TRANSPARENT);  //修改颜色
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Either action finishes the enclosing activity; both are the only actions in its
            // filter.
            if (Actions.RECEIVER_ACTION_FINISH_A.equals(intent.getAction()) || Actions.RECEIVER_ACTION_FINISH_B.equals(intent.getAction())) {
                BaseReactActivity.this.finish();
            }
        }
    }

}
