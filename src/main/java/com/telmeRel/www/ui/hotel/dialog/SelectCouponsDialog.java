/*
 * Plain dialog with the default theme; onCreate sets no content, so showing it displays an empty
 * window.
 */
package com.telmeRel.www.ui.hotel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 核销码提示弹窗
 */
public class SelectCouponsDialog extends Dialog {

    public SelectCouponsDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
