/*
 * Price details dialog using the price layout. It is placed through its window attributes as a
 * full-width, content-height window offset vertically by the screen height. Tapping outside the
 * dialog or its close text cancels it. Placement reads the activity's display, so it needs the
 * Activity passed to the constructor.
 */
package com.telmeRel.www.ui.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.telmeRel.www.R;

/**
 * 自定义价格弹窗
 */
public class Dialogchoosephoto extends Dialog implements View.OnClickListener {
    private Activity activity;
    private TextView close_dl_tv;

    public Dialogchoosephoto(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_more);
        close_dl_tv = findViewById(R.id.close_dl_tv);
        close_dl_tv.setOnClickListener(this);
        setViewLocation();
        setCanceledOnTouchOutside(true);//外部点击取消
    }

    /**
     * 设置弹窗显示位置
     */
    private void setViewLocation() {
        // Reads the real pixel height of the activity's display, for example 1920 on a 1080×1920
        // screen, which becomes the y offset.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;//屏幕高

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.x = 0;//设置x坐标
        p.y = screenHeight;//设置y坐标
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Passes the edited attributes through the dialog's window-attribute callback instead of
        // setAttributes, after the content view exists.
        onWindowAttributesChanged(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_dl_tv:
                this.cancel();
                break;
        }
    }
}
