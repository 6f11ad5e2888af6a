/*
 * Bottom-anchored, full-width dialog that uses the room details layout with an auto-playing banner
 * of three bundled drawable resources. onCreate sizes the window, wires the close text to cancel,
 * fills the resource ID list and starts the banner. No room data is passed in.
 */
package com.telmeRel.www.ui.hotel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.telmeRel.www.R;

import java.util.ArrayList;
import java.util.List;

public class DialogHouse extends Dialog implements View.OnClickListener {
    private List<Integer> integerList = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    private TextView close_dl_tv;
    private Activity activity;
    private Banner mBanner1;

    public DialogHouse(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_more);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为全屏
        getWindow().setAttributes(p);
        close_dl_tv = findViewById(R.id.close_dl_tv);
        close_dl_tv.setOnClickListener(this);
        mBanner1 = findViewById(R.id.banner1);
        // These are resource IDs (ints), not URLs; Glide's load(Object) accepts an Integer
        // resource ID, so the same loader works.
        integerList.add(R.mipmap.imageone);
        integerList.add(R.mipmap.imagetwo);
        integerList.add(R.mipmap.imagethree);
        stringList.add("这是标题1");
        stringList.add("这是标题2");
        stringList.add("这是标题3");
        // Passing 1 installs the Glide loader before the images are set.
        setBanner(mBanner1, 1);
    }

    /**
     * Same settings as the details dialog's banner (style 2, rotate-down, 2000 ms interval,
     * indicator gravity 7), but the image source is integerList.
     */
    private void setBanner(Banner banner, int i) {
        if (i == 1) {
            //设置Indicator的显示样式
            banner.setBannerStyle(2);
            //设置图片加载器
            banner.setImageLoader(new OrdinaryImageLoder());
        }
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.RotateDown);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        // The banner shows the three resource IDs added in onCreate, so it cycles through exactly
        // three slides.
        banner.setImages(integerList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_dl_tv:
                this.cancel();
                break;
        }
    }

    //banner图片下载器
    private class OrdinaryImageLoder extends ImageLoader {
        /**
         * path arrives as an Integer resource ID from integerList.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
