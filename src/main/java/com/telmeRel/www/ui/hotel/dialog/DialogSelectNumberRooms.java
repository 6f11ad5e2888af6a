/*
 * Bottom sheet for choosing how many rooms to book, with its views bound by ButterKnife. Minus and
 * plus buttons step a counter kept between 1 and 999 and mirror it into two text views. The close
 * button reports the displayed count to an optional listener as a string, then dismisses. The
 * counter starts at 1 on each new instance.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmeRel.www.R;

/**
 * 选择预订房间数的弹窗
 */
public class DialogSelectNumberRooms extends Dialog {
    @BindView(R.id.room_number_dia_tv)
    TextView roomNumberDiaTv;
    @BindView(R.id.close_dl_tv)
    TextView closeDlTv;
    @BindView(R.id.less_rooms_img)
    AppCompatImageView lessRoomsImg;
    @BindView(R.id.plus_rooms_img)
    AppCompatImageView plusRoomsImg;
    private Activity activity;
    /**
     * Second display of the count; every step updates it together with roomNumberDiaTv.
     */
    @BindView(R.id.room_number_tv)
    TextView roomNumberTv;
    //房间初始数
    private int roomsnumber=1;
    //通过接口回掉返回预订房间数量
    private OnSelectNumberClickListener onSelectNumberClickListener;


    /**
     * Uses the action-sheet style; the Context overload below uses the default theme and leaves
     * activity null.
     */
    public DialogSelectNumberRooms(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }

    public DialogSelectNumberRooms(Context context) {
        super(context);
    }

    /**
     * ButterKnife.bind must follow setContentView, since the binding looks views up in the
     * window's decor view.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_number);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager m = getWindow().getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为全屏
        getWindow().setAttributes(p);

    }

    @OnClick({R.id.close_dl_tv,R.id.less_rooms_img, R.id.room_number_dia_tv, R.id.plus_rooms_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_dl_tv:
                // The listener is optional. The value sent is the text of roomNumberDiaTv, which
                // keeps the layout's initial text until the first plus or minus press. The dialog
                // dismisses whether or not a listener is set.
                if (null!=onSelectNumberClickListener){
                    onSelectNumberClickListener.selectNumberClick(roomNumberDiaTv.getText().toString());
                }
                dismiss();
                break;
            case R.id.less_rooms_img:
                // Lower bound of 1: at 1, a minus press leaves 1 and only rewrites the same text.
                if (roomsnumber > 1) {
                    roomsnumber = roomsnumber - 1;
                }
                roomNumberDiaTv.setText(Integer.toString(roomsnumber));
                roomNumberTv.setText(Integer.toString(roomsnumber));
                break;
            // Bound for clicks but deliberately does nothing, so tapping the count has no effect.
            case R.id.room_number_dia_tv:
                break;
            case R.id.plus_rooms_img:
                // Upper bound of 999: from 998 one press gives 999, and further presses stay at
                // 999.
                if (roomsnumber < 999) {
                    roomsnumber = roomsnumber + 1;
                }
                roomNumberDiaTv.setText(Integer.toString(roomsnumber));
                roomNumberTv.setText(Integer.toString(roomsnumber));
                break;
        }
    }
    /***
     * 设置选择房间数回调
     */
    public void setOnSelectNumberClickListener(OnSelectNumberClickListener listener) {
        // Only one listener is held; a later call replaces the earlier one, and it can be set
        // before or after the dialog is shown.
        this.onSelectNumberClickListener = listener;
    }
    /***
     * 选择房间数回调接口
     */
    public interface OnSelectNumberClickListener {
        /**
         * Receives the count as text, as displayed, so the caller parses it if it needs a number.
         */
        void selectNumberClick(String roomNumber);
    }
}
