/*
 * A FrameLayout that fills itself with a single masked EditText built in code and exposes only the
 * typed text through getText.
 */
package com.telmeRel.www.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * 密码输入框
 */
public class PasswordView extends FrameLayout {

    private EditText editText;

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // The password variation masks the typed characters and takes effect only when combined
        // with TYPE_CLASS_TEXT.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editText.setHint("请输入密码");
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getText() {
        return editText.getText().toString();
    }
}
