/*
 * Builds the Shanyan one-key sign-in page config with three extra buttons, labelled from string
 * resources, for WeChat, SMS code and email sign-in. Each button forwards its tap to the matching
 * method of the given listener.
 */
package com.telvitia.tzw;

import android.content.Context;
import android.widget.Button;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.telmeRel.www.R;

/**
 * 闪验授权页：加上微信、短信、邮箱三种其他登录方式
 */
public class ShanYanUIConfigUtil {

    public static ShanYanUIConfig getUiConfig(Context context, AppManageModule.OnOtherLoginTypePress listener) {
        return new ShanYanUIConfig.Builder()
                .addCustomView(button(context, R.string.login_wx), false, false, (ctx, view) -> listener.onWxLoginPress())
                .addCustomView(button(context, R.string.login_code), false, false, (ctx, view) -> listener.onCodeLoginPress())
                .addCustomView(button(context, R.string.login_email), false, false, (ctx, view) -> listener.onEmailLoginPress())
                .build();
    }

    /**
     * Takes a string resource id, so setText(int) resolves the label through the given context's
     * resources.
     */
    private static Button button(Context context, int text) {
        Button button = new Button(context);
        button.setText(text);
        return button;
    }
}
