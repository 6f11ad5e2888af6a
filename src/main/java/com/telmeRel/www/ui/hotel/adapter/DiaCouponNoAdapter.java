/*
 * Shows DeadCouponBean rows, each with a single-choice check image. index starts at -1, meaning
 * none is chosen. convert shows the selected icon on the row whose adapter position equals index
 * and the unselected icon on the others. Tapping the image records that position and forwards it
 * to OnCheckImgnoClick, and the icons change on the next rebind.
 */
package com.telmeRel.www.ui.hotel.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telmeRel.www.R;
import com.telmeRel.www.ui.hotel.bean.DeadCouponBean;

import java.util.List;

public class DiaCouponNoAdapter extends BaseQuickAdapter<DeadCouponBean, BaseViewHolder> {

    private int index = -1;

    public DiaCouponNoAdapter(List<DeadCouponBean> data) {
        super(R.layout.item_diacoupon_no,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeadCouponBean item) {
        AppCompatImageView imageView = helper.getView(R.id.no_coupons_available_img);
        if(index==helper.getAdapterPosition()){
            imageView.setImageResource(R.mipmap.pay_select_icon);
        }else{
            imageView.setImageResource(R.mipmap.pay_unselect_icon);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns -1 when the row is no longer bound, which matches the
                // starting value and so shows no row as selected.
                index = helper.getAdapterPosition();
                if(onCheckImgnoClick!=null){
                    onCheckImgnoClick.onCheckImgnoClick(helper.getAdapterPosition());
                }

            }
        });
    }

    private DiaCouponNoAdapter.OnCheckImgnoClick onCheckImgnoClick;

    public void setOnCheckImgnoClick(OnCheckImgnoClick onCheckImgnoClick){
        this.onCheckImgnoClick = onCheckImgnoClick;
    }

    public interface OnCheckImgnoClick{
        void onCheckImgnoClick(int position);
    }
}
