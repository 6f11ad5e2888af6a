/*
 * Static facade over RiskNative for native invocations, indexed text and integer lookups, pattern
 * matching and file access. Each method puts a fixed integer selector first and then forwards its
 * arguments to RiskNative.l, .z, .i or .v. Which one is used depends on whether the method returns
 * an object, a boolean, an int or nothing, and object results are cast to the declared type.
 */
package com.obrevo.mobile.risk.dx;

import android.content.Context;

import com.security.inner.risk.RiskNative;

public class DxNativeBridge {

    public static final String TAG = "DXRisk";
    private static final String SEPARATOR = "~";

    /**
     * The selector 3 goes first, followed by methodId and the remaining parameters in declaration
     * order. The result is returned after a cast to byte[].
     */
    public static byte[] invokeForBytes(int methodId, String className, byte[] params, boolean viaCaller, String methodName) {
        return (byte[]) RiskNative.l(3, methodId, className, params, viaCaller, methodName);
    }

    public static void invokeVoid(int methodId, String signature, byte[] args, boolean viaCaller, String methodName) {
        RiskNative.v(4, methodId, signature, args, viaCaller, methodName);
    }

    public static Context getContext() {
        return (Context) RiskNative.l(5);
    }

    public static String getText(int index) {
        return (String) RiskNative.l(2, index);
    }

    /**
     * Returns the int from RiskNative.i directly, with no cast.
     */
    public static int getInt(int index) {
        return RiskNative.i(6, index);
    }

    public static boolean matches(String input, String pattern, String flags) {
        return RiskNative.z(7, input, pattern, flags);
    }

    public static String lookupString(String source, String handler) {
        return (String) RiskNative.l(8, source, handler);
    }

    /**
     * The selectors do not follow the method order: combine uses 17, while store through readBytes
     * use 9 to 16.
     */
    public static String combine(String param1, String param2, String param3) {
        return (String) RiskNative.l(17, param1, param2, param3);
    }

    public static void store(String value, String target) {
        RiskNative.v(9, value, target);
    }

    public static boolean test(String handler, String data) {
        return RiskNative.z(10, handler, data);
    }

    public static void remove(String path) {
        RiskNative.v(11, path);
    }

    public static String fetch(String name) {
        return (String) RiskNative.l(12, name);
    }

    public static boolean contains(String text, String query) {
        return RiskNative.z(13, text, query);
    }

    public static String read(String file) {
        return (String) RiskNative.l(14, file);
    }

    public static boolean exists(String path) {
        return RiskNative.z(15, path);
    }

    public static byte[] readBytes(String path) {
        return (byte[]) RiskNative.l(16, path);
    }

}
