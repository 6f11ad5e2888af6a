/*
 * Shows usable coupons with a single-choice check image on each row. index holds the chosen row
 * position and starts at -1, so at first no row shows the selected icon. Tapping a row's image
 * stores its current adapter position and passes it to OnCheckImgClick. The icon swap happens in
 * convert, so it appears once rows are rebound.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.CouponBean;

import java.util.List;

public class DiaCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    private int index = -1;

    public DiaCouponAdapter(List<CouponBean> data) {
        super(R.layout.item_diacoupon_yes,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        AppCompatImageView imageView = helper.getView(R.id.check_or_not_img);
        if(index==helper.getAdapterPosition()){
            imageView.setImageResource(R.mipmap.pay_select_icon);
        }else{
            imageView.setImageResource(R.mipmap.pay_unselect_icon);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than bind time, so the value matches the row's current
                // position even after items above it are inserted or removed.
                index = helper.getAdapterPosition();
                if(onCheckImgClick!=null){
                    onCheckImgClick.onCheckImgClick(helper.getAdapterPosition());
                }
            }
        });

    }

    private DiaCouponAdapter.OnCheckImgClick onCheckImgClick;

    public void setOnCheckImgClick(OnCheckImgClick onCheckImgClick){
        this.onCheckImgClick = onCheckImgClick;
    }

    public interface OnCheckImgClick{
        void onCheckImgClick(int position);
    }
}
