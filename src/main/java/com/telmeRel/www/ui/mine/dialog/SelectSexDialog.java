/*
 * Bottom dialog that checks a radio button based on the given sex and, on confirm, passes 1 or 2
 * to the listener. Cancel and confirm both close it.
 */
package com.telmeRel.www.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmeRel.www.R;

/**
 * 选择性别：1 男，2 女
 */
public class SelectSexDialog extends Dialog {

    private final int sex;
    private final OnSexSelectListener listener;

    public SelectSexDialog(Context context, int sex, OnSexSelectListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.sex = sex;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_sex);
        // Gravity and size are set after setContentView. They pin the window to the bottom at full
        // width, with height fitted to the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // bind must follow setContentView, because it wires the @OnClick handler to views that
        // must already exist.
        ButterKnife.bind(this);
        ((RadioGroup) findViewById(R.id.sex_rg)).check(sex == 2 ? R.id.woman_rb : R.id.man_rb);
    }

    @OnClick({R.id.cancel_tv, R.id.sure_tv})
    void onViewClicked(View view) {
        if (view.getId() == R.id.sure_tv) {
            // The value is read when confirm is tapped, so the user's current choice takes
            // precedence over the initial sex.
            int checked = ((RadioGroup) findViewById(R.id.sex_rg)).getCheckedRadioButtonId();
            // Any checked id other than woman_rb reports 1, including -1 when nothing is checked.
            // Example: an initial sex of 0 checks man_rb, so confirming without a change reports
            // 1.
            listener.onSexSelect(checked == R.id.woman_rb ? 2 : 1);
        }
        // Both buttons reach this line, and on confirm the listener has already run while the
        // dialog was still showing.
        dismiss();
    }

    public interface OnSexSelectListener {
        void onSexSelect(int sex);
    }
}
