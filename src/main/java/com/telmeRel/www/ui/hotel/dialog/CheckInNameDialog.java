/*
 * Bottom-anchored, full-width dialog that shows one room's details from a rate plan object. It
 * also shows an auto-playing image banner built from the room's image URLs. The constructor only
 * stores the rate plan and a plan index, and onCreate reads every text field from them. An index
 * of 1001 skips the plan-specific cancel rule and name. The close text cancels the dialog.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.homehotel.bean.HotelDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class CheckInNameDialog extends Dialog implements View.OnClickListener {
    private List<Integer> integerList = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    private Activity activity;
    private Banner mBanner1;
    /**
     * Rate plan whose getters fill every text view in onCreate; a null item, or a null getMore()
     * result, throws NullPointerException there.
     */
    private HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean item;
    /**
     * Index into item.getPlans(); any value other than 1001 must be a valid list index, or
     * onCreate throws IndexOutOfBoundsException.
     */
    private int position;
    private TextView close_dl_tv;
    private TextView tvRoomName, tvHomeType, tvHomeArea, tvCustomerNumber, tvFloor, tvBroadNet, tvWindow, tvFacility, tvBath, tvCatering, tvMedia, TvIfCancel;

    /**
     * Nothing is inflated here; views are looked up only once onCreate runs, when the dialog is
     * first shown.
     */
    public CheckInNameDialog(Activity context, HotelDetailsBean.ResultBean.HotelsBean.RatePlanBean item, int position) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
        this.item = item;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_more);
        // The gravity and the width taken from the display are written back through setAttributes;
        // editing p alone would not resize the window.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为全屏
        getWindow().setAttributes(p);
        close_dl_tv = findViewById(R.id.close_dl_tv);
        close_dl_tv.setOnClickListener(this);
        tvRoomName = findViewById(R.id.tvRoomName);
        tvHomeType = findViewById(R.id.tvHomeType);
        tvHomeArea = findViewById(R.id.tvHomeArea);
        tvCustomerNumber = findViewById(R.id.tvCustomerNumber);
        tvFloor = findViewById(R.id.tvFloor);
        tvBroadNet = findViewById(R.id.tvBroadNet);
        tvWindow = findViewById(R.id.tvWindow);
        tvFacility = findViewById(R.id.tvFacility);
        tvBath = findViewById(R.id.tvBath);
        tvCatering = findViewById(R.id.tvCatering);
        tvMedia = findViewById(R.id.tvMedia);
        TvIfCancel = findViewById(R.id.TvIfCancel);
        tvRoomName.setText(item.getRoomName());
        tvHomeType.setText(item.getRoomName());
        tvHomeArea.setText(item.getArea());
        tvCustomerNumber.setText(item.getCapcity());
        tvFloor.setText(item.getFloor());
        tvBroadNet.setText(item.getBroadNet());
        tvWindow.setText(item.getWindow());
        tvFacility.setText(item.getMore().getFacility());
        tvBath.setText(item.getMore().getBath());
        tvCatering.setText(item.getMore().getCatering());
        tvMedia.setText(item.getMore().getMedia());
        // 1001 表示不对应具体价格方案
        if (1001 != this.position) {
            // Runs only when position is not 1001. The plan's rate plan name then replaces the
            // room name set earlier, so this must come after the unconditional setText calls.
            TvIfCancel.setText(item.getPlans().get(position).getChangeRule());
            tvRoomName.setText(item.getPlans().get(position).getRatePlanName());
        }
        mBanner1 = findViewById(R.id.banner1);
        // Copies each image URL into stringList, which the banner uses as its image source. An
        // empty image list gives an empty banner.
        for (int i = 0; i < item.getListImage().size(); i++) {
            stringList.add(item.getListImage().get(i));
        }
        // Passing 1 makes setBanner install the Glide-based loader; without a loader the banner
        // cannot draw its images.
        setBanner(mBanner1, 1);
    }

    /**
     * When i is 1, sets indicator style 2 and the Glide loader. For any i it sets the rotate-down
     * animation, a 2000 ms slide interval and indicator gravity 7, then feeds stringList and
     * starts playback.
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
        // Images must be set before start(), which reads the configuration set above.
        banner.setImages(stringList);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * cancel() fires any registered OnCancelListener before dismissing, unlike a plain dismiss().
     */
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
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // path is one entry of the banner's image list, here a URL string, and Glide loads it
            // asynchronously into the banner's ImageView.
            Glide.with(context).load(path).into(imageView);
        }
    }
}
