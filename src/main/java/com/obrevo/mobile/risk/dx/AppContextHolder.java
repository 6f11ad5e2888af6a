/*
 * Holds the application Context by forwarding every call to RiskNative. Each method passes a fixed
 * integer selector and then its own arguments to RiskNative.l when it returns a value, or to
 * RiskNative.v when it returns nothing, and casts the returned Object to the declared type.
 */
package com.obrevo.mobile.risk.dx;

import android.content.Context;

import com.security.inner.risk.RiskNative;

import java.lang.reflect.Field;

public final class AppContextHolder {

    /**
     * Declared volatile, so a write made on one thread is visible to other threads without
     * locking.
     */
    private static volatile Context appContext;
    private static final String encodedStrings = "YW5kcm9pZC5hcHAuQWN0aXZpdHlUaHJlYWQ=~Y3VycmVudEFwcGxpY2F0aW9u~YW5kcm9pZC5hcHAuQXBwR2xvYmFscw==~Z2V0SW5pdGlhbEFwcGxpY2F0aW9u~";

    /**
     * Synchronized on the AppContextHolder class, so concurrent callers of this method run one at
     * a time.
     */
    public static synchronized Context getAppContext() {
        return (Context) RiskNative.l(33);
    }

    private static <T> T reflectGet(Object target, String methodName, String firstType) {
        return (T) RiskNative.l(34, target, methodName, firstType);
    }

    private static <T> T reflectStatic(String className, String methodName) {
        return (T) RiskNative.l(35, className, methodName);
    }

    private static Field findField(String className, String fieldName, String targetType) {
        return (Field) RiskNative.l(36, className, fieldName, targetType);
    }

    public static void setAppContext(Context context) {
        RiskNative.v(37, context);
    }

    public static void initialize() {
        RiskNative.v(38);
    }

}
