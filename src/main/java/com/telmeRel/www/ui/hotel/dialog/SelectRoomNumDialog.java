/*
 * A dialog pinned to the bottom of the screen at full width, where the user steps a room count
 * between 1 and 999 with plus and minus controls. Each step writes the new count into two text
 * views. The confirm view closes the dialog and passes the displayed count to the listener. The
 * close area only dismisses. Views and click handling are bound in onCreate, so the counter works
 * only after the dialog has been created.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmeRel.www.R;

public class SelectRoomNumDialog extends Dialog {

    @BindView(R.id.room_number_dia_tv)
    TextView roomNumberDiaTv;
    @BindView(R.id.close_dl_tv)
    TextView closeDlTv;
    @BindView(R.id.room_number_tv)
    TextView roomNumberTv;
    private Activity activity;
    /**
     * Current count, starting at 1. onViewClicked keeps it within 1 to 999. Until the first plus
     * or minus click, the text views show whatever the layout sets.
     */
    private int roomsnumber = 1;
    /**
     * Optional. When it is null, confirming only dismisses the dialog.
     */
    private OnSelectNumberClickListener onSelectNumberClickListener;

    public interface OnSelectNumberClickListener {
        /**
         * Receives the text shown in roomNumberDiaTv, not the int counter, so the caller must
         * parse it.
         */
        void selectNumberClick(String number);
    }

    public void setOnSelectNumberClickListener(OnSelectNumberClickListener onSelectNumberClickListener) {
        this.onSelectNumberClickListener = onSelectNumberClickListener;
    }

    public SelectRoomNumDialog(Activity context) {
        // Applies the action-sheet style and keeps the activity. The Context constructor below
        // uses the default theme and leaves activity null.
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
    }

    public SelectRoomNumDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_house_number);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = this.getWindow().getAttributes();  //获取对话框当前的参数值
        // Stretches the dialog to the display width in pixels. Together with the bottom gravity,
        // this makes it a full-width bottom sheet.
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        this.getWindow().setAttributes(p);     //设置生效
    }

    @OnClick({R.id.plus_rooms_img, R.id.less_rooms_img, R.id.close_layout, R.id.room_number_dia_tv,R.id.close_dl_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.plus_rooms_img:
                // The count is capped at 999. A plus click at 999 leaves the value unchanged but
                // still rewrites both texts.
                if (roomsnumber < 999){
                    roomsnumber = roomsnumber + 1;
                }
                roomNumberDiaTv.setText(Integer.toString(roomsnumber));
                roomNumberTv.setText(Integer.toString(roomsnumber));
                break;
            case R.id.less_rooms_img:
                // The count has a floor of 1. A minus click at 1 keeps 1.
                if (roomsnumber > 1){
                    roomsnumber = roomsnumber - 1;
                }
                roomNumberDiaTv.setText(Integer.toString(roomsnumber));
                roomNumberTv.setText(Integer.toString(roomsnumber));
                break;
            case R.id.close_layout:
                dismiss();
                break;
            case R.id.room_number_dia_tv:
                // Clicks on the number text are received but ignored.
                break;
            case R.id.close_dl_tv:
                // The dialog is dismissed before the callback. The listener still reads the text
                // from the dismissed dialog's view.
                dismiss();
                if (onSelectNumberClickListener!=null){
                    onSelectNumberClickListener.selectNumberClick(roomNumberDiaTv.getText().toString());
                }
                break;
        }
    }
}
