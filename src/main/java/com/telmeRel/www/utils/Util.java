/*
 * Helpers for the app's requests and sign-in screens: Authorization header values (Bearer with the
 * stored or a given token, or a fixed Basic client credential), a 60-second resend countdown for a
 * TextView, and checks for whether Alipay or WeChat is installed. Only the countdown is an
 * instance method, reached through the shared INSTANCE.
 */
package com.telmeRel.www.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.util.Base64;
import android.widget.TextView;

/**
 * Describe: 请求头、验证码倒计时、第三方应用检测
 */
public class Util {

    private static final Util INSTANCE = new Util();

    public static Util getInstance() {
        return INSTANCE;
    }

    /**
     * 登录用户的请求头
     */
    public static String getBearerHeader() {
        return "Bearer " + SPUtils.getToken();
    }

    /**
     * @param type  0 为客户端(系统)请求头，其他为带 token 的请求头
     * @param token type 非 0 时使用的 token
     */
    public static String getSysHeader(int type, String token) {
        // Any type other than 0 gives a Bearer header; for example, type 1 with token "abc" gives
        // "Bearer abc". The token is not checked, so null yields "Bearer null".
        return type == 0 ? sysHeader() : "Bearer " + token;
    }

    /**
     * 客户端(系统)请求头，不需登录的接口使用
     */
    public static String sysHeader() {
        // NO_WRAP keeps Base64 from appending a line break, which would corrupt the header value.
        return "Basic " + Base64.encodeToString("app:android".getBytes(), Base64.NO_WRAP);
    }

    /**
     * 发送验证码按钮的 60 秒倒计时
     */
    public CountDownTimer getCountTimer(TextView textView) {
        // The original label is saved before the ticks overwrite it, so onFinish can put it back.
        CharSequence text = textView.getText();
        // The timer is returned unstarted; the caller must call start(). Every tick keeps the view
        // disabled until onFinish re-enables it.
        return new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setEnabled(false);
                // Shows whole seconds left, truncated: 59,400 ms left shows "59s".
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(text);
            }
        };
    }

    public static boolean isAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // The returned info is ignored; only NameNotFoundException signals that the package is
            // absent.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
