/*
 * Shows short or long toasts from any thread by posting them to a handler on the main looper,
 * where Toast must be created.
 */
package com.telmeRel.www.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Describe: 吐司，任意线程可调用
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        // Taken before posting, so the queued lambda holds only the application context and not
        // whatever context the caller passed.
        Context app = context.getApplicationContext();
        MAIN.post(() -> Toast.makeText(app, msg, duration).show());
    }
}
